/*
 * Collects item entries in a list that callers fill through getItemEntries.
 */
package com.qualeto.model.domain.mobile;

import java.util.*;

public class MobileReaderModule {

  private List<MobileReaderItemEntry> itemEntries = new ArrayList<>();

  public List<MobileReaderItemEntry> getItemEntries() {
    return itemEntries;
  }
}
