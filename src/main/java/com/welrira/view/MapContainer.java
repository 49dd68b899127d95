/*
 * A FrameLayout subclass that adds no behaviour; its constructors only forward to the superclass.
 */
package com.welrira.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The frame holding the map view (R.id.map). */
public class MapContainer extends FrameLayout {
    public MapContainer(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this one.
     */
    public MapContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
