package wizard;

import android.view.View;

/**
 * The wizard's invisible "focus thief" view: when it takes the focus (the user left the fields)
 * the soft keyboard is hidden.
 */
public final class FocusThiefListener implements View.OnFocusChangeListener {
    public final WizardActivity activity;

    public FocusThiefListener(WizardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.keyboard.hide();
        }
    }
}
