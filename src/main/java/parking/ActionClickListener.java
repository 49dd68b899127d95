/*
 * Routes a click to one of two static ViewModelHolder actions, chosen by the action code given at
 * construction: 0 calls onFirstAction, and any other value calls onSecondAction.
 */
package parking;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final ViewModelHolder target;

    public ActionClickListener(ViewModelHolder viewModelHolder, int i) {
        this.action = i;
        this.target = viewModelHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        ViewModelHolder viewModelHolder = this.target;
        switch (i) {
            case 0:
                ViewModelHolder.onFirstAction(viewModelHolder);
                return;
            // Any code other than 0, including negative ones, lands here.
            default:
                ViewModelHolder.onSecondAction(viewModelHolder);
                return;
        }
    }
}
