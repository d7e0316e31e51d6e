/*
 * Holds a channel's name and id, copied from a MobileSiteCategory or given directly. Equality and
 * hashing use both fields and also require the exact same runtime class.
 */
package com.qualeto.android.model.domain;

import com.qualeto.model.domain.mobile.MobileSiteCategory;

import java.util.Objects;

public class BaseChannelItem {

  private String name;
  private String id;

  /**
   * Leaves name and id null; equals and hashCode accept nulls through Objects.
   */
  BaseChannelItem() {
  }

  public BaseChannelItem(MobileSiteCategory siteCategory, String name, String id) {
    this.name = name;
    this.id = id;
  }

  public BaseChannelItem(MobileSiteCategory siteCategory) {
    this(siteCategory, siteCategory.getName(), siteCategory.getId());
  }

  public String getName() {
    return name;
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, id);
  }

  @Override
  public boolean equals(Object obj) {
    // A subclass instance never equals a base instance here, even with the same name and id.
    return obj != null && getClass() == obj.getClass()
        && Objects.equals(name, ((BaseChannelItem) obj).name)
        && Objects.equals(id, ((BaseChannelItem) obj).id);
  }
}
