package touch;

import android.view.MotionEvent;
import android.view.View;

import wizard.WizardActivity;

/**
 * Touch handling of a registration wizard field: touching it clears the form's field errors (kind
 * 2, the password field) so the user can type again; the touch itself is not consumed.
 */
public final class TouchListenerAdapter implements View.OnTouchListener {
    public final WizardActivity activity;
    public final int kind;

    public TouchListenerAdapter(WizardActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (kind == 2 && event.getAction() == MotionEvent.ACTION_DOWN && !activity.errorViews.isEmpty()) {
            activity.clearErrors();
        }
        return false;
    }
}
