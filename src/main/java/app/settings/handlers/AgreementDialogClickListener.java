/*
 * Handles the button of the service code error alert. When finishOnClick is true, a press finishes
 * the presenter's host activity. When it is false, the press does nothing beyond the button's
 * normal closing of the dialog.
 */
package app.settings.handlers;

import android.content.DialogInterface;

public final class AgreementDialogClickListener implements DialogInterface.OnClickListener {

    public final boolean finishOnClick;
    public final ServiceCodePresenter presenter;

    public AgreementDialogClickListener(ServiceCodePresenter serviceCodePresenter, boolean finishOnClick) {
        this.presenter = serviceCodePresenter;
        this.finishOnClick = finishOnClick;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        boolean finish = this.finishOnClick;
        ServiceCodePresenter presenter = this.presenter;
        if (finish) {
            // host is the presenter's ServiceBoundActivity, so this closes the whole screen and
            // not just the dialog.
            presenter.host.finish();
        }
    }
}
