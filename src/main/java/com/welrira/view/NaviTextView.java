package com.welrira.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text view: an {@link AppCompatTextView} that layouts and code use for labels,
 * so that the app's text widgets share one base type.
 */
public class NaviTextView extends AppCompatTextView {

    public NaviTextView(Context context) {
        super(context);
    }

    public NaviTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NaviTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
