package com.google.android.material.datepicker;

import android.view.View;

/**
 * Offset helper of one view, as Material's ViewOffsetHelper (which is not public): the view and
 * the top and left it was laid out at, so offsets can be applied relative to that layout.
 */
public final class m {
    /** The view. */
    public final View v;
    /** The view's top after the last layout. */
    public int w;
    /** The view's left after the last layout. */
    public int x;

    public m(View view) {
        this.v = view;
    }
}
