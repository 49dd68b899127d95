/*
 * Custom View whose drawing is exactly the base View's, since onDraw only calls super.
 */
package com.welrira.logging;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;

public class MapDrawingLogger extends View {

    static {
        new HashMap<>();
    }

    /**
     * This two-argument form is the constructor used when the view is inflated from XML.
     */
    @SuppressWarnings("WeakerAccess") public MapDrawingLogger(Context context, AttributeSet attrs) {
        super(context, attrs);
        new Handler(Looper.getMainLooper());
    }

    @Override public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

}
