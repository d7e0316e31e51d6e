/*
 * Supplies ViewPager pages, one ImageView per entry, from a list that callers fill with clear and
 * addItem. Each page passes its clicks on to the pager container, so the pager's own click
 * handling decides what a tap does. The first big image id is loaded only while the network helper
 * reports a connection. Otherwise the page stays blank. getItemPosition returning POSITION_NONE
 * makes every notifyDataSetChanged rebuild all pages instead of reusing them.
 */
package com.qualeto.android.controller.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.*;
import android.widget.ImageView;

import com.qualeto.android.model.helper.*;
import com.qualeto.model.domain.mobile.MobileReaderItemEntry;

import java.util.*;

public class ReaderListHeaderViewPagerAdapter extends PagerAdapter {

  private ImageLoader imageLoader;
  private NetworkHelper networkHelper;
  /**
   * getItemInfos returns this list itself, so callers' changes show up here directly.
   */
  private List<MobileReaderItemEntry> itemInfos = new ArrayList<>();

  public ReaderListHeaderViewPagerAdapter(Context context, ImageLoader imageLoader,
      PreferencesHelper prefHelper, NetworkHelper networkHelper) {
    this.imageLoader = imageLoader;
    this.networkHelper = networkHelper;
  }

  public void clear() {
    itemInfos.clear();
  }

  public void addItem(MobileReaderItemEntry entry) {
    itemInfos.add(entry);
  }

  public MobileReaderItemEntry getItemEntry(int position) {
    return itemInfos.get(position);
  }

  public List<MobileReaderItemEntry> getItemInfos() {
    return itemInfos;
  }

  @Override
  public int getCount() {
    return itemInfos.size();
  }

  @Override
  public Object instantiateItem(final ViewGroup container, int position) {
    ImageView view = new ImageView(container.getContext());
    view.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        // A tap on any page counts as a tap on the whole pager.
        container.performClick();
      }
    });
    if (networkHelper.isConnected()) {
      // Each entry needs at least one big image id, since only the first one is read.
      imageLoader.displayImage(itemInfos.get(position).getObBigImageIds().get(0), view);
    }
    container.addView(view);
    return view;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    // Identity check holds because instantiateItem returns the page view itself as its key.
    return view == object;
  }

  @Override
  public int getItemPosition(Object object) {
    return POSITION_NONE;
  }
}
