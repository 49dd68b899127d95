/*
 * Two-step routine that focuses the search field of a SearchBarView and then opens the soft
 * keyboard for it. Mode 0 requests focus and, only if that succeeds, posts a mode 1 instance to
 * the field. Any other mode asks the input method manager to show the keyboard for that field.
 */
package app.search2;

import android.view.inputmethod.InputMethodManager;

import app.permission.KeyboardVisibilityListener;
import app.ui.binding2.SearchScreenBinding;
import com.welrira.view.NaviAutoCompleteTextView;

public final class DelayedFocusRunnable implements Runnable {
    public final int mode;
    public final SearchBarView owner;

    public DelayedFocusRunnable(SearchBarView dispatcher, int i) {
        this.mode = i;
        this.owner = dispatcher;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                SearchBarView dispatcher = this.owner;
                SearchScreenBinding searchScreenBinding = dispatcher.binding;
                if (searchScreenBinding.autoCompleteTextView.requestFocus()) {
                    // Posting puts the keyboard request on the view's message queue, so it runs
                    // after the current pass returns and never before focus was granted.
                    searchScreenBinding.autoCompleteTextView.post(new DelayedFocusRunnable(dispatcher, 1));
                    return;
                }
                return;
            default:
                SearchBarView keyboardOwner = this.owner;
                KeyboardVisibilityListener keyboardVisibilityListener = keyboardOwner.activityHelper;
                // Without activityHelper there is no activity to get the input method service
                // from, so nothing happens.
                if (keyboardVisibilityListener != null) {
                    // The flag 1 passed to showSoftInput is InputMethodManager.SHOW_IMPLICIT, and
                    // "input_method" is Context.INPUT_METHOD_SERVICE.
                    NaviAutoCompleteTextView naviAutoCompleteTextView = keyboardOwner.binding.autoCompleteTextView;
                    ((InputMethodManager) keyboardVisibilityListener.activity.getSystemService("input_method")).showSoftInput(naviAutoCompleteTextView, 1);
                    return;
                }
                return;
        }
    }
}
