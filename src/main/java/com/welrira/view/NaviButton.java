package com.welrira.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The app's push button: an {@link AppCompatButton} used for the action buttons of forms and
 * login screens.
 */
public class NaviButton extends AppCompatButton {

    public NaviButton(Context context) {
        super(context);
    }

    public NaviButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NaviButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
