/*
 * Lets a view decide whether a given touch event should be intercepted.
 */
package com.qualeto.android.view;

import android.view.MotionEvent;

public interface TouchEventInterceptor {

  boolean shouldIntercept(MotionEvent ev);
}
