/*
 * Drives the app under Robolectric. Each test gets a fresh MainActivity and takes the header as
 * the second child of the main layout. Tests feed the header through update, which builds a module
 * from ids and idles the main looper so posted work runs before assertions. The tests cover the
 * title, header filtering, page images, taps, touch interception, top bar buttons, channel
 * equality and push notifications.
 */
package com.qualeto.android;

import static android.os.Looper.getMainLooper;
import static android.view.MotionEvent.obtain;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.*;
import android.widget.*;

import com.qualeto.android.SITE.app_a99KJ5kt.R;
import com.qualeto.android.controller.activity.MainActivity;
import com.qualeto.android.model.domain.ChannelItem;
import com.qualeto.android.view.*;
import com.qualeto.model.domain.mobile.*;

import imageserver.ImageServer;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReaderAppTest {

  private MainActivity activity = Robolectric.setupActivity(MainActivity.class);
  /**
   * Index 1 follows from the activity appending the header after the layout's existing child.
   */
  private ReaderListHeaderView header =
      (ReaderListHeaderView) ((ViewGroup) activity.findViewById(R.id.main)).getChildAt(1);
  private ViewPager pager = header.getViewPager();

  private MobileReaderModule update(String... ids) {
    MobileReaderModule module = new MobileReaderModule();
    for (String id : ids) {
      // Each id serves as both metadata and URL. The image list is the id itself, or empty for "",
      // because subList(0, 0) drops it; so "" makes an entry with no big image.
      module.getItemEntries().add(new MobileReaderItemEntry(new MobileReaderItem(id, id),
          Arrays.asList(id).subList(0, id.length() > 0 ? 1 : 0)));
    }
    header.updateAdapter(module);
    // Runs whatever the header and image loader posted to the main thread before the test inspects
    // views.
    shadowOf(getMainLooper()).idle();
    return module;
  }

  @Test
  public void startsWithTitledTopBarAndHeader() {
    assertEquals("首页", ((TextView) activity.findViewById(R.id.top_bar_title)).getText());
  }

  @Test
  public void headerKeepsFirstThreeEntriesWithBigImages() {
    update("x");
    View old = pager.getChildAt(0);
    // The test expects two of the five entries left in the module, with page 2 titled c, so the
    // pages are expected to be a, b and c.
    assertEquals(2, update("", "a", "b", "c", "d").getItemEntries().size());
    // POSITION_NONE forces the adapter to rebuild, so the first page must be a new view.
    assertNotSame(old, pager.getChildAt(0));
    pager.setCurrentItem(2);
    assertEquals("c",
        ((TextView) activity.findViewById(R.id.reader_list_header_view_title)).getText());
    // An update with only an imageless entry is expected to collapse the header to zero height.
    update("");
    assertEquals(0, header.getHeight());
  }

  @Test
  public void headerPageShowsImageFromServer() throws Exception {
    // Serves files from the drawable folder, so the id below resolves to a real PNG.
    ImageServer.main(new String[] {"src/main/res/drawable"});
    update("ic_main_normal.png");
    ImageView page = (ImageView) pager.getChildAt(0);
    // Polls up to 100 times at 50 ms, about 5 seconds, idling the looper each time so the posted
    // setImageBitmap can run.
    for (int i = 0; i < 100 && page.getDrawable() == null; i++) {
      Thread.sleep(50);
      shadowOf(getMainLooper()).idle();
    }
    assertNotNull(page.getDrawable());
  }

  @Test
  public void tapOnCurrentPageOpensItsArticle() {
    update("a", "http://b/");
    pager.setCurrentItem(1);
    pager.getChildAt(1).performClick();
    assertEquals("http://b/", shadowOf(activity).getNextStartedActivity().getDataString());
  }

  @Test
  public void interceptsMovesRightOnFirstPageOnly() {
    update("a", "b");
    // obtain takes downTime, eventTime, action, x, y and metaState; action 0 is ACTION_DOWN and 2
    // is ACTION_MOVE, so x going from 50 to 60 is a rightward move.
    assertFalse(header.shouldIntercept(obtain(0, 0, 0, 50, 99, 0))); // down
    assertTrue(header.shouldIntercept(obtain(0, 0, 2, 60, 99, 0))); // move right
    pager.setCurrentItem(1);
    // The same kind of move on the second page must not be intercepted.
    assertFalse(header.shouldIntercept(obtain(0, 0, 2, 70, 99, 0)));
  }

  @Test
  public void topBarShowsAndHidesItsButtons() throws Exception {
    // topBar is a private injected field, so reflection reads the activity's own instance.
    Field field = MainActivity.class.getDeclaredField("topBar");
    field.setAccessible(true);
    TopBar topBar = (TopBar) field.get(activity);
    // Empty text is expected to leave the right text button invisible rather than gone.
    topBar.setRightBtn("", null);
    assertEquals(View.INVISIBLE, activity.findViewById(R.id.right_text_btn).getVisibility());
    topBar.setRightBtn(R.drawable.ic_update_normal, null);
    topBar.showProgressing();
    assertTrue(activity.findViewById(R.id.top_bar_progress).isShown());
  }

  @Test
  public void channelEqualityCountsIcons() {
    ChannelItem main = new ChannelItem(new MobileSiteCategory(null, "首页"));
    // Equal categories give equal channels, yet ChannelItem.MAIN differs from one built with the
    // same name.
    assertEquals(main, new ChannelItem(new MobileSiteCategory(null, "首页")));
    assertNotEquals(ChannelItem.MAIN, main);
  }

  @Test
  public void pushPostsNotificationUnlessSwitchedOff() {
    // The same intent is reused, and the later putExtra overwrites itemId, so the second broadcast
    // carries "2".
    Intent push = new Intent("com.qualeto.android.action.PUSH").putExtra("message", "快讯");
    activity.sendBroadcast(push.putExtra("itemId", "1"));
    shadowOf(getMainLooper()).idle();
    PreferenceManager.getDefaultSharedPreferences(activity).edit()
        .putBoolean("push_important_news", false).commit();
    activity.sendBroadcast(push.putExtra("itemId", "2"));
    shadowOf(getMainLooper()).idle();
    NotificationManager manager = activity.getSystemService(NotificationManager.class);
    // After the preference turns push_important_news off, only the first notification is expected
    // to remain.
    assertEquals(1, manager.getActiveNotifications().length);
    // Tag "1" and id 0 match the notify call's itemId tag and fixed id.
    Notification notification = shadowOf(manager).getNotification("1", 0);
    assertEquals("快讯", shadowOf(notification).getContentText());
    assertEquals(MainActivity.class.getName(),
        shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
  }
}
