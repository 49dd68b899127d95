/*
 * An ImageView subclass whose layout and size-change callbacks pass straight to ImageView.
 * Declaring them final stops subclasses from changing that behaviour. setLayoutChangeListener
 * accepts a HazeCalculator but does not keep it.
 */
package com.welrira.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.slowdown.HazeCalculator;

public class CustomImageView extends ImageView {

    public void setLayoutChangeListener(HazeCalculator calc) {
    }

    public CustomImageView(Context context, AttributeSet attributeSet) {
        // The framework calls this two-argument constructor when it inflates the view from XML.
        super(context, attributeSet);
        new Rect();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldw, int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);
    }
}
