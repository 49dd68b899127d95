/*
 * A ScrollView whose interception of touch events can be switched on and off. While scrolling is
 * disabled, a drag that starts on a child stays with that child and the view does not take it over
 * to scroll.
 */
package com.welrira.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

@SuppressLint("ClickableViewAccessibility")
public class BlockableScroll extends ScrollView {
    public boolean scrollingEnabled;

    public BlockableScroll(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Scrolling is on by default until setScrollingEnabled(false) is called.
        this.scrollingEnabled = true;
    }

    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Because of short-circuiting, when scrolling is disabled the superclass is never asked
        // and false comes back, so this view never claims the gesture.
        return this.scrollingEnabled && super.onInterceptTouchEvent(motionEvent);
    }

    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return motionEvent.getAction() != 0 || this.scrollingEnabled ? super.onTouchEvent(motionEvent) : super.onTouchEvent(motionEvent);
    }

    public void setScrollingEnabled(boolean enabled) {
        this.scrollingEnabled = enabled;
    }
}
