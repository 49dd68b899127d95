/*
 * Overlay layout that hides itself on any touch and then signals LightManager with the context it
 * was built with.
 */
package com.welrira.light;

import app.light.LightManager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class DimLockFrameLayout extends FrameLayout {

    public final Context context;

    public DimLockFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Hiding comes first and the signal second, then normal FrameLayout handling decides the
     * return value.
     */
    @SuppressLint("ClickableViewAccessibility") @Override public final boolean onTouchEvent(MotionEvent event) {
        setVisibility(GONE);
        LightManager.sendEvent(this.context);
        return super.onTouchEvent(event);
    }

}
