package com.welrira.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * The app's check box: an {@link AppCompatCheckBox} that layouts use for consent and settings
 * switches.
 */
public class NaviCheckBox extends AppCompatCheckBox {

    public NaviCheckBox(Context context) {
        super(context);
    }

    public NaviCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NaviCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
