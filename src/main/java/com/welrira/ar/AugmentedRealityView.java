/*
 * A custom Android View whose drawing pass looks up a string resource through the view's context.
 * It also offers a getter for a point list and setters for an image resolver and a listener.
 */
package com.welrira.ar;

import augmented.ArListener;
import app.ar.ArPoint;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.welrira.R;

import java.util.ArrayList;

import app.ui2.DrawableResolver;

public class AugmentedRealityView extends View {
    /**
     * The two-argument form is the constructor Android's layout inflater calls when the view is
     * declared in XML.
     */
    public AugmentedRealityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new Paint();
        new Rect();
    }

    public ArrayList<ArPoint> getPoints() {
        throw null;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        getContext().getString(R.string.blockedRoute);
        throw null;
    }

    public void setImageCache(DrawableResolver imageCache) {
    }

    public void setListener(ArListener listener) {
    }
}
