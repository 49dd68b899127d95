/*
 * Runs one of six actions on an untyped target, picked by an integer kind fixed at construction.
 * run casts the target to the type its kind expects and calls into it, and onEvent lets kinds 3
 * and 4 bypass JobBase's event handling. PaymentRegistrationActivity.findListener creates kind 0
 * for a TimeoutRequest, so that path either shows the activity's stored message or finishes
 * registration.
 */
package app.dialog2;

import app.ui.StyledAlertBuilder;

import registration.RegistrationCallbacks;
import registration.UserCreationHandler;

import consent.ConsentDialogController;
import app.activity.jobs.SharingPointJobHandler;

import app.gps.FrequentlyUsedPointsAdapter;

import app.jobs.JobBase;

import app.support.StringUtils;

import app.map.favourites.SuggestionsViewModel;

import account.sync.CancellableTask;

import com.google.android.material.timepicker.e_2;

import com.welrira.R;
import com.welrira.ui.activity.menus.settings.SettingsAccountServicesActivity;

import java.util.Iterator;

public final class Callback extends JobBase {
    /**
     * kind and target must agree, because run casts target according to kind; a mismatched pair
     * fails with ClassCastException only when run executes, not at construction.
     */
    public final int kind;
    public final Object target;

    public Callback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // The kind selects which action is run on the target.
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                final PaymentRegistrationActivity paymentRegistrationActivity = (PaymentRegistrationActivity)this.target;
                // A message with text must be acknowledged in a non-cancellable alert whose OK
                // handler is DialogClickHandler kind 0 on the same activity; a message without
                // text finishes registration at once.
                if (StringUtils.hasText(paymentRegistrationActivity.message)) {
                    StyledAlertBuilder.of(paymentRegistrationActivity).setMessage(paymentRegistrationActivity.message).setPositiveButton(R.string.ok, new DialogClickHandler(paymentRegistrationActivity, 0)).setCancelable(false).show();
                } else {
                    paymentRegistrationActivity.finishRegistration();
                }
                return;
            case 1:
                final UserCreationHandler userCreationHandler = (UserCreationHandler)this.target;
                // Every registered callbacks object gets onCancelled before the caller activity is
                // asked to close; PaymentRegistrationActivity adds itself in onCreate, so its
                // onCancelled finishes registration here.
                Iterator<RegistrationCallbacks> iterator = userCreationHandler.handlers.iterator();
                while (iterator.hasNext()) {
                    iterator.next().onCancelled();
                }
                userCreationHandler.callerActivity.onCloseRequested();
                return;
            case 2:
                final Iterator iterator2 = ((ConsentDialogController)this.target).listeners.iterator();
                while (iterator2.hasNext()) {
                    // Each listener is cast to SharingPointJobHandler, gets sendRequest with a
                    // null first argument and true, then is removed from its own session's
                    // listener list.
                    final SharingPointJobHandler consentListener = (SharingPointJobHandler)iterator2.next();
                    consentListener.sendRequest(null, true);
                    consentListener.session.listeners.remove(consentListener);
                }
                return;
            case 3:
                ((SuggestionsViewModel)this.target).refresh();
                return;
            case 4:
                final FrequentlyUsedPointsAdapter frequentlyUsedPointsAdapter = (FrequentlyUsedPointsAdapter)this.target;
                frequentlyUsedPointsAdapter.throttle.execute(new e_2(frequentlyUsedPointsAdapter, 17));
                return;
            // Any kind other than 0 to 4, for example 5 or -1, lands here and needs a
            // SettingsAccountServicesActivity target.
            default:
                ((SettingsAccountServicesActivity)this.target).requestServices();
        }
    }

    @Override
    public void onEvent(final CancellableTask cancellableTask) {
        switch (this.kind) {
            // These kinds skip the default handling.
            case 3: {
                return;
            }
            case 4: {
                return;
            }
            default: {
                super.onEvent(cancellableTask);
            }
        }
    }
}
