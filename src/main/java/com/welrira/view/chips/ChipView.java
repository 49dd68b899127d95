package com.welrira.view.chips;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One chip of a chip list (a tag or a route setting): a label whose selected state is shown by
 * its background. Lists make it from code or inflate it from the chip item layout.
 */
public class ChipView extends AppCompatTextView {

    public ChipView(Context context) {
        this(context, null);
    }

    public ChipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
