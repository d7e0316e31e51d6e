/*
 * Turns a broadcast with itemId and message extras into a notification on the "news" channel.
 * Tapping the notification launches the intent that handleNewsMessage returns. A subclass can
 * override that hook to pick another target, or return null to post nothing.
 */
package com.qualeto.android.receiver;

import android.app.*;
import android.content.*;

import com.qualeto.android.SITE.app_a99KJ5kt.R;
import com.qualeto.android.controller.activity.MainActivity;

import roboguice.receiver.RoboBroadcastReceiver;

public class BaseMessageReceiver extends RoboBroadcastReceiver {

  @Override
  protected void handleReceive(Context context, Intent intent) {
    String itemId = intent.getStringExtra("itemId");
    String message = intent.getStringExtra("message");
    Intent target = handleNewsMessage(context, itemId, message);
    if (target != null) {
      NotificationManager manager = context.getSystemService(NotificationManager.class);
      // Creating a channel that already exists does not add a second one, so this can run on every
      // broadcast.
      manager.createNotificationChannel(
          new NotificationChannel("news", "news", NotificationManager.IMPORTANCE_DEFAULT));
      // Tag itemId with id 0 means a repeat message for the same item replaces its notification,
      // while different items stack.
      manager.notify(itemId, 0, new Notification.Builder(context, "news")
          .setSmallIcon(R.drawable.ic_main_selected).setContentText(message)
          .setContentIntent(
              PendingIntent.getActivity(context, 0, target, PendingIntent.FLAG_IMMUTABLE))
          .build());
    }
  }

  protected Intent handleNewsMessage(Context context, String itemId, String message) {
    // By default every message opens MainActivity.
    return new Intent(context, MainActivity.class);
  }
}
