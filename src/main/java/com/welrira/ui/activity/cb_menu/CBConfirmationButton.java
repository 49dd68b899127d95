package com.welrira.ui.activity.cb_menu;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.TextFrameLayout;

/**
 * The confirm button of the report (CB) menu: a framed label, like the menu's option buttons,
 * whose click the menu handles.
 */
public final class CBConfirmationButton extends TextFrameLayout {

    public CBConfirmationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
