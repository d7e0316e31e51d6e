/*
 * Holds a site category's id and name, which BaseChannelItem copies into its own fields.
 */
package com.qualeto.model.domain.mobile;

public class MobileSiteCategory {

  private String id;
  private String name;

  public MobileSiteCategory(String id, String name) {
    this.id = id;
    this.name = name;
  }

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }
}
