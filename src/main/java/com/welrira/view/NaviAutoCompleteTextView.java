/*
 * An AppCompatAutoCompleteTextView subclass with no behaviour of its own; each of its three
 * constructors forwards its arguments unchanged, so it behaves as its superclass.
 */
package com.welrira.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * The app's auto-complete field, base of the search and nickname inputs.
 */
public class NaviAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public NaviAutoCompleteTextView(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this one, passing the XML attributes.
     */
    public NaviAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NaviAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
