// Stand-in for the image server: serves a folder's files by id on the image_server setting's port.
package imageserver;

import com.sun.net.httpserver.*;

import java.io.*;
import java.net.InetSocketAddress;
import java.nio.file.*;

public class ImageServer {

  public static void main(final String[] args) throws IOException {
    String port = Files.readString(Path.of("src/main/res/values/values.xml"))
        .replaceAll("(?s).*localhost:(\\d+).*", "$1");
    HttpServer server = HttpServer.create(new InetSocketAddress(Integer.parseInt(port)), 0);
    server.createContext("/", new HttpHandler() {

      @Override
      public void handle(HttpExchange exchange) throws IOException {
        File file = new File(args[0], exchange.getRequestURI().getPath());
        if (file.isFile()) {
          exchange.sendResponseHeaders(200, file.length());
          Files.copy(file.toPath(), exchange.getResponseBody());
        } else {
          exchange.sendResponseHeaders(404, -1);
        }
        exchange.close();
      }
    });
    server.start();
  }
}
