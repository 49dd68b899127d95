package com.welrira.ui.activity.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Opens the soft keyboard for a screen when its search editor asks for it.
 */
public final class KeyboardHelper {
    public final Activity activity;
    public final Context context;

    public KeyboardHelper(Activity activity) {
        this.activity = activity;
        this.context = activity;
    }

    /** Shows the keyboard for the view that has the focus; nothing when no view has it. */
    public final void handleKeyboardRequest() {
        View focused = this.activity != null ? this.activity.getCurrentFocus() : null;
        if (focused == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(focused, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
