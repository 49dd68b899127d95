package com.hookedonplay.decoviewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the chart view of the DecoView arc-chart library (com.hookedonplay.decoviewlib),
 * which is not part of this build. It is a plain view that can be inflated from a layout; it has
 * no series and draws nothing.
 */
public class DecoView extends View {

    public DecoView(Context context) {
        super(context);
    }

    public DecoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DecoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
