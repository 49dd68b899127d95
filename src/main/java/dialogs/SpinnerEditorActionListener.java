package dialogs;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.welrira.view.EditableSpinner;

import consent.EmailActionHandler;

/**
 * The keyboard action key of an editable spinner (the wizard's email field): Next, Done or Enter
 * hands the spinner's text to the email handler. Kind 1 then moves the focus on to the next field
 * of the form; kind 0 leaves the focus where it is.
 */
public final class SpinnerEditorActionListener implements TextView.OnEditorActionListener {
    public final Activity activity;
    public final EditableSpinner spinner;
    public final EmailActionHandler handler;
    public final int kind;

    public SpinnerEditorActionListener(Activity activity, EditableSpinner spinner, EmailActionHandler handler, int kind) {
        this.activity = activity;
        this.spinner = spinner;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_DOWN;
        if (actionId != EditorInfo.IME_ACTION_NEXT && actionId != EditorInfo.IME_ACTION_DONE && !enter) {
            return false;
        }
        handler.onEmailEntered(spinner.getText());
        if (kind == 1 && v != null) {
            View next = v.focusSearch(View.FOCUS_DOWN);
            if (next != null) {
                next.requestFocus();
            }
        }
        return true;
    }
}
