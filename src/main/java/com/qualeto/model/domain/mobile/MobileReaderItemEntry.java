/*
 * Pairs a reader item with its big image ids. The header pager shows only the first id, and the
 * list is kept as passed.
 */
package com.qualeto.model.domain.mobile;

import java.util.List;

public class MobileReaderItemEntry {

  private MobileReaderItem item;
  private List<String> obBigImageIds;

  public MobileReaderItemEntry(MobileReaderItem item, List<String> obBigImageIds) {
    this.item = item;
    this.obBigImageIds = obBigImageIds;
  }

  public MobileReaderItem getItem() {
    return item;
  }

  public List<String> getObBigImageIds() {
    return obBigImageIds;
  }
}
