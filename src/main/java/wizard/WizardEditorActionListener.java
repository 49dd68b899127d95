package wizard;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.welrira.ui.activity.registration.WizardFillDataActivity;

/**
 * The keyboard's action key on the wizard's last field (kind 0): Done (or Enter) sends the form,
 * as the forward button does.
 */
public final class WizardEditorActionListener implements TextView.OnEditorActionListener {
    public final WizardFillDataActivity activity;
    public final int kind;

    public WizardEditorActionListener(WizardFillDataActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_DOWN;
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO || enter) {
            activity.onForward(v);
            return true;
        }
        return false;
    }
}
