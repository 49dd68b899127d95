package wizard;

import android.view.View;

import com.welrira.ui.activity.registration.WizardFillDataActivity;

import pl.welrira.market.R;

/** A wizard field took the focus (kind 0: the password): its error is cleared. */
public final class WizardFocusListener implements View.OnFocusChangeListener {
    public final WizardFillDataActivity activity;
    public final int kind;

    public WizardFocusListener(WizardFillDataActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && kind == 0) {
            activity.setError(R.id.passInputContainer, null);
        }
    }
}
