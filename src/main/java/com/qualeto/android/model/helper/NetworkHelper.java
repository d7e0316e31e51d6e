/*
 * Reports online only when the system has an active network that is connected; no active network
 * counts as offline.
 */
package com.qualeto.android.model.helper;

import android.content.Context;
import android.net.*;

import com.google.inject.Inject;

public class NetworkHelper {

  @Inject
  private Context context;

  public boolean isConnected() {
    NetworkInfo info = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
    return info != null && info.isConnected();
  }
}
