/*
 * Builds the main screen by loading the main layout, setting the top bar title to the name of
 * ChannelItem.MAIN and appending a ReaderListHeaderView to the main container. The header gets the
 * injected image loader, preference and network helpers plus the screen metrics. viewFullArticle
 * hands an entry's article URL to the system.
 */
package com.qualeto.android.controller.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import com.google.inject.Inject;
import com.qualeto.android.SITE.app_a99KJ5kt.R;
import com.qualeto.android.model.domain.ChannelItem;
import com.qualeto.android.model.helper.*;
import com.qualeto.android.view.*;
import com.qualeto.model.domain.mobile.MobileReaderItemEntry;

import roboguice.activity.RoboActivity;

public class MainActivity extends RoboActivity {

  @Inject
  private TopBar topBar;
  @Inject
  private ImageLoader imageLoader;
  @Inject
  private PreferencesHelper prefHelper;
  @Inject
  private NetworkHelper networkHelper;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.main);
    topBar.setTitle(ChannelItem.MAIN.getName());
    ((ViewGroup) findViewById(R.id.main)).addView(new ReaderListHeaderView(this, imageLoader,
        getResources().getDisplayMetrics(), prefHelper, networkHelper));
  }

  public void viewFullArticle(MobileReaderItemEntry entry) {
    // An implicit VIEW intent lets the system choose which app shows the page; the test checks
    // this intent's data string.
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(entry.getItem().getUrl())));
  }
}
