/*
 * Drops news push messages when the user has turned off important-news pushes, and otherwise
 * leaves them to the base receiver's handling.
 */
package com.qualeto.android.receiver;

import android.content.Context;
import android.content.Intent;

import com.google.inject.Inject;
import com.qualeto.android.SITE.app_a99KJ5kt.R;
import com.qualeto.android.model.helper.PreferencesHelper;

public class MessageReceiver extends BaseMessageReceiver {
  
  @Inject
  private PreferencesHelper prefHelper;

  @Override
  protected Intent handleNewsMessage(Context context, String itemId, String message) {
    // The preference defaults to true when unset, so news arrives until it is switched off;
    // returning null yields no intent.
    if (!prefHelper.get(Boolean.class, R.id.push_important_news, Boolean.TRUE)) {
      return null;
    }
    return super.handleNewsMessage(context, itemId, message);
  }
}
