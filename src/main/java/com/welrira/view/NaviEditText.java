package com.welrira.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's edit field. When {@link #autoFocus} is set (typically by a dialog that owns the
 * field), the field takes focus and opens the soft keyboard as soon as its window gains focus,
 * that is once the dialog is shown.
 */
public class NaviEditText extends AppCompatEditText {

    /** Take focus and show the keyboard the next time the window gains focus. */
    public boolean autoFocus;

    public NaviEditText(Context context) {
        super(context);
    }

    public NaviEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NaviEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus && autoFocus && requestFocus()) {
            // Only once: later window focus changes leave the keyboard to the user.
            autoFocus = false;
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }
}
