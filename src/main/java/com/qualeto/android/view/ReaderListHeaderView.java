/*
 * Header for the reader list: a pager of up to three big-image articles, with a circle indicator
 * and a caption that follows the current page. updateAdapter refills the pager from a module and
 * collapses the header when nothing qualifies. shouldIntercept lets a parent take touches outside
 * the header, or a rightward drag on the first page.
 */
package com.qualeto.android.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.viewpagerindicator.CirclePageIndicator;
import com.qualeto.android.SITE.app_a99KJ5kt.R;
import com.qualeto.android.controller.activity.MainActivity;
import com.qualeto.android.controller.adapter.ReaderListHeaderViewPagerAdapter;
import com.qualeto.android.model.helper.ImageLoader;
import com.qualeto.android.model.helper.NetworkHelper;
import com.qualeto.android.model.helper.PreferencesHelper;
import com.qualeto.model.domain.mobile.MobileReaderItemEntry;
import com.qualeto.model.domain.mobile.MobileReaderModule;

import java.util.List;

public class ReaderListHeaderView extends RelativeLayout implements TouchEventInterceptor {

  private RelativeLayout container;
  private ViewPager viewPager;
  private ReaderListHeaderViewPagerAdapter adapter;
  private CirclePageIndicator indicator;
  private float mLastX;
  private int normalHeight;

  public ReaderListHeaderView(final Context context, final ImageLoader imageLoader,
      DisplayMetrics dm, PreferencesHelper prefHelper, NetworkHelper networkHelper) {
    super(context);
    // Height is three fifths of the screen width, for example 1080 px wide gives 648 px; it is
    // kept so a collapsed header can be restored.
    normalHeight = dm.widthPixels * 3 / 5;
    LayoutParams lp = new LayoutParams(dm.widthPixels, normalHeight);
    LayoutInflater inflater = LayoutInflater.from(context);
    container = (RelativeLayout) inflater.inflate(R.layout.reader_list_header_view, null);
    addView(container, lp);
    final TextView title = container.findViewById(R.id.reader_list_header_view_title);
    adapter = new ReaderListHeaderViewPagerAdapter(context, imageLoader, prefHelper, networkHelper);
    viewPager = container.findViewById(R.id.viewpager);
    viewPager.setAdapter(adapter);
    viewPager.setOnClickListener(new OnClickListener() {

      @Override
      public void onClick(View v) {
        // A tap on an empty pager would have no entry at the current position to open.
        if (adapter.getCount() == 0) {
          return;
        }
        ((MainActivity) context).viewFullArticle(adapter.getItemEntry(viewPager.getCurrentItem()));
      }
    });

    indicator = container.findViewById(R.id.indicator);
    indicator.setViewPager(viewPager);
    indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

      @Override
      public void onPageSelected(int position) {
        // The caption shows the selected entry's item metadata.
        title.setText(adapter.getItemEntry(position).getItem().getMetadata());
      }

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });
  }

  /**
   * Clears the pager, then takes entries in order, keeping only those with big image ids and
   * stopping after three.
   */
  public void updateAdapter(MobileReaderModule newModule) {
    adapter.clear();
    List<MobileReaderItemEntry> itemEntries = newModule.getItemEntries();
    for (MobileReaderItemEntry e : itemEntries) {
      if (!e.getObBigImageIds().isEmpty()) {
        adapter.addItem(e);
      }
      if (adapter.getCount() == 3) {
        break;
      }
    }
    // The chosen entries are removed from the list returned by getItemEntries, so the caller's
    // list no longer holds what the header shows.
    itemEntries.removeAll(adapter.getItemInfos());
    adapter.notifyDataSetChanged();
    if (adapter.getCount() == 0) {
      updateHeaderView(true);
    } else {
      updateHeaderView(false);
      // With a single page there is nothing to switch between, so the indicator stays invisible
      // but still takes up its space.
      indicator.setVisibility(adapter.getCount() == 1 ? View.INVISIBLE : View.VISIBLE);
      indicator.setCurrentItem(0);
      // Calling onPageSelected directly brings the caption in line with page 0 when no page change
      // is reported.
      indicator.onPageSelected(0);
    }
  }

  public ViewPager getViewPager() {
    return viewPager;
  }

  public boolean inViewBound(MotionEvent ev) {
    return ev.getY() >= getTop() && ev.getY() <= getBottom();
  }

  @Override
  public boolean shouldIntercept(MotionEvent ev) {
    boolean ret = !inViewBound(ev);
    if (ret) {
      return ret;
    }
    if (viewPager.getCurrentItem() != 0) {
      return false;
    }
    switch (ev.getAction()) {
      case MotionEvent.ACTION_DOWN:
        mLastX = ev.getX();
        ret = false;
        break;
      case MotionEvent.ACTION_MOVE:
        ret = ev.getX() > mLastX;
        break;
      default:
        // Up or cancel resets the last X so the next gesture starts fresh from its own down event.
        mLastX = -1;
        ret = false;
    }
    return ret;
  }

  /**
   * Collapses the header to zero height or restores the width-based height, then asks for a new
   * layout.
   */
  public void updateHeaderView(boolean hidden) {
    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) container.getLayoutParams();
    lp.height = hidden ? 0 : normalHeight;
    requestLayout();
  }
}
