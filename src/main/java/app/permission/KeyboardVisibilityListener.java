/*
 * Watches layout passes of the activity's content view to infer whether the soft keyboard is
 * showing, and keeps keyboardShown in step with that guess. onGlobalLayout measures how much of
 * the screen is covered and calls setKeyboardShown, which acts only on a change of state and only
 * while enabled is true. hideKeyboard works apart from the flag and closes the keyboard for
 * whichever view has focus.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import app.util7.CarrierQualifiers;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final Activity activity;
    /**
     * Found under android.R.id.content of the decor view; it is both the view that is measured and
     * the target for showSoftInput.
     */
    public View contentView;
    /**
     * Optional extra soft input mode bits; when non-null they are ORed into the hidden state on
     * close.
     */
    public Integer softInputMode;
    public boolean keyboardShown;
    public boolean enabled = true;


    public KeyboardVisibilityListener(Activity activity) {
        super();
        this.activity = activity;
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        View contentView = decorView.findViewById(android.R.id.content);
        this.contentView = contentView;
    }


    /**
     * A call with the current value does nothing, so layout passes don't re-show or re-hide the
     * keyboard; while enabled is false the flag stays frozen as well.
     */
    public final void setKeyboardShown(boolean shown) {
        if (shown != this.keyboardShown && this.enabled) {
            this.keyboardShown = shown;
            Activity activity = this.activity;
            if (shown) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                View view = this.contentView;
                // 1 is InputMethodManager.SHOW_IMPLICIT.
                imm.showSoftInput(view, 1);
            } else {
                // 2 is SOFT_INPUT_STATE_HIDDEN; with softInputMode 16 the window gets 18.
                int mode = 2;
                Integer num = this.softInputMode;
                Window window = activity.getWindow();
                if (num != null) {
                    mode |= num;
                }
                window.setSoftInputMode(mode);
            }
        }
    }

    public final void hideKeyboard() {
        Activity activity = this.activity;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without a focused view there is no window token to hide from, and the service lookup may
        // return null, so both are checked.
        if (activity.getCurrentFocus() != null && imm != null) {
            imm.hideSoftInputFromWindow((activity.getCurrentFocus().getWindowToken()), 0);
        }
    }

    @Override
    public final void onGlobalLayout() {
        Rect rect = new Rect();
        View view = this.contentView;
        view.getWindowVisibleDisplayFrame(rect);
        int navigationBarHeight = CarrierQualifiers.navigationBarHeight(this.activity);
        // Covered height is root height minus visible frame height minus navigation bar height;
        // e.g. root 2000, frame top 0 and bottom 1200, bar 120 gives 680, which counts as shown.
        int keyboardHeight = view.getRootView().getHeight() - (rect.bottom - rect.top) - navigationBarHeight;
        // A height of exactly 100 matches neither branch and leaves the state unchanged.
        if (keyboardHeight > 100) {
            this.setKeyboardShown(true);
        } else if (keyboardHeight < 100) {
            this.setKeyboardShown(false);
        }
    }
}
