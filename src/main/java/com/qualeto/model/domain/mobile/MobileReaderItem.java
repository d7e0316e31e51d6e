/*
 * Holds an item's metadata text and its article URL, which the main activity opens.
 */
package com.qualeto.model.domain.mobile;

public class MobileReaderItem {

  private String metadata;
  private String url;

  public MobileReaderItem(String metadata, String url) {
    this.metadata = metadata;
    this.url = url;
  }

  public String getMetadata() {
    return metadata;
  }

  public String getUrl() {
    return url;
  }
}
