package q5;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Ends a focus theft on a registration form: after the screen moved the focus to its hidden
 * focus-thief view (so the edited field commits its text), {@link #reset()} hides the soft
 * keyboard and makes the thief unfocusable by touch again.
 */
public final class FocusHelper {
    public final Activity activity;

    public FocusHelper(Activity activity) {
        this.activity = activity;
    }

    public void reset() {
        View thief = activity.findViewById(pl.welrira.market.R.id.focus_thief);
        View focused = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            View token = focused != null ? focused : activity.getWindow().getDecorView();
            imm.hideSoftInputFromWindow(token.getWindowToken(), 0);
        }
        if (thief != null) {
            thief.setFocusableInTouchMode(false);
        }
    }
}
