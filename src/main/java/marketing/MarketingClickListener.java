package marketing;

import android.view.View;

import registration.RegistrationTrigger;

/** The marketing tour's buttons: 0 the left side (previous step), 1 the right side (next step), 2 "next" (go to registration). */
public final class MarketingClickListener implements View.OnClickListener {
    public final MarketingNavigator navigator;
    public final int kind;

    public MarketingClickListener(MarketingNavigator navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                navigator.advanceSteps(false);
                break;
            case 1:
                navigator.advanceSteps(true);
                break;
            default:
                navigator.openRegistration(RegistrationTrigger.NEXT);
                break;
        }
    }
}
