/*
 * Routes the e-mail field's IME done, go and send actions into the remind-credentials screen's
 * Next handling.
 */
package y6;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.welrira.ui.activity.registration.RemindCredentialsActivity;

/** The keyboard's done/go/send action on the e-mail field acts as the screen's Next button. */
public final class EmailEditorActionListener implements TextView.OnEditorActionListener {
    public final RemindCredentialsActivity activity;

    public EmailEditorActionListener(RemindCredentialsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO
                || actionId == EditorInfo.IME_ACTION_SEND) {
            activity.onNextClicked(view);
            // True marks the action consumed, so the keyboard skips its own default handling.
            return true;
        }
        // False leaves other actions, such as IME next, to default handling.
        return false;
    }
}
