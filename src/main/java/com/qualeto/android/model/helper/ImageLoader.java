/*
 * Downloads an image on a new thread, from the image_server string resource with the id appended.
 * It posts the decoded bitmap back to the view so the view is changed on its own thread. An
 * IOException is only logged, and the view keeps what it showed.
 */
package com.qualeto.android.model.helper;

import android.content.Context;
import android.graphics.*;
import android.util.Log;
import android.widget.ImageView;

import com.google.inject.Inject;
import com.qualeto.android.SITE.app_a99KJ5kt.R;

import java.io.*;
import java.net.URL;

public class ImageLoader {

  @Inject
  private Context context;

  public void displayImage(final String id, final ImageView view) {
    new Thread() {

      @Override
      public void run() {
        try (InputStream in = new URL(context.getString(R.string.image_server) + id).openStream()) {
          // decodeStream gives null for data it cannot decode, and setImageBitmap(null) then
          // clears the view.
          final Bitmap bitmap = BitmapFactory.decodeStream(in);
          view.post(new Runnable() {

            @Override
            public void run() {
              view.setImageBitmap(bitmap);
            }
          });
        } catch (IOException e) {
          Log.w("ImageLoader", e);
        }
      }
    }.start();
  }
}
