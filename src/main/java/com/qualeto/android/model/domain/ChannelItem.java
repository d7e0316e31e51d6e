/*
 * Describes one channel entry with the two drawable resource ids the UI uses for its unselected
 * and selected icons. The five fixed channels are built from a display name and their own icon
 * pair, while channels from a MobileSiteCategory fall back to a shared default icon pair. Equality
 * and hashing extend the base class's results with both icon ids.
 */
package com.qualeto.android.model.domain;

import com.qualeto.android.SITE.app_a99KJ5kt.R;
import com.qualeto.model.domain.mobile.MobileSiteCategory;

public class ChannelItem extends BaseChannelItem {
  
  /**
   * Built-in channels; they pass only a name to the base class, with its other two constructor
   * arguments null.
   */
  public static final ChannelItem MAIN = new ChannelItem("首页",
      R.drawable.ic_main_normal, R.drawable.ic_main_selected);
  public static final ChannelItem TODAY_HOT = new ChannelItem("今日热门",
      R.drawable.ic_today_hot_normal, R.drawable.ic_today_hot_selected);
  public static final ChannelItem UPDATE = new ChannelItem("动态",
      R.drawable.ic_update_normal, R.drawable.ic_update_selected);
  public static final ChannelItem NOTIFICATION = new ChannelItem("提醒",
      R.drawable.ic_notification_normal, R.drawable.ic_notification_selected);
  public static final ChannelItem RECOMMENDATION = new ChannelItem("精彩推荐",
      R.drawable.ic_recommendation_normal, R.drawable.ic_recommendation_selected);

  private int normalResId;
  private int seletedResId;
  
  ChannelItem() {
  }
  
  private ChannelItem(String name, int normalResId, int seletedResId) {
    super(null, name, null);
    this.normalResId = normalResId;
    this.seletedResId = seletedResId;
  }

  /**
   * Site categories have no icons of their own, so each gets the default normal and selected
   * drawables.
   */
  public ChannelItem(MobileSiteCategory siteCategory) {
    super(siteCategory);
    this.normalResId = R.drawable.default_channel_icon_normal;
    this.seletedResId = R.drawable.default_channel_icon_selected;
  }

  public int getNormalResId() {
    return normalResId;
  }

  public int getSeletedResId() {
    return seletedResId;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    // Starts from the base hash so any two items that are equal here also hash alike.
    int result = super.hashCode();
    result = prime * result + normalResId;
    result = prime * result + seletedResId;
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (!super.equals(obj))
      return false;
    // Exact class comparison means an instance of a subclass never equals a plain ChannelItem,
    // even with the same ids.
    if (getClass() != obj.getClass())
      return false;
    ChannelItem other = (ChannelItem) obj;
    if (normalResId != other.normalResId)
      return false;
    if (seletedResId != other.seletedResId)
      return false;
    return true;
  }

  @Override
  public String toString() {
    return "ChannelItem [normalResId=" + normalResId + ", seletedResId=" + seletedResId + "]";
  }
}
