/*
 * Gives the views two navigation actions, each casting the navigator to RegistrationPresenter.
 * Terms of use go through onShowTermsOfUse. The privacy policy is shown through the presenter's
 * viewPresenter activity.
 */
package registration.ui;

import androidx.lifecycle.ViewModel;

import observable.Closeable2;

public final class NavigationViewModel extends ViewModel {
    public final Closeable2 navigator;

    public NavigationViewModel(final Closeable2 navigator) {
        super();
        this.navigator = navigator;
    }

    /** Shows the terms of use. */
    public final void openRegulations() {
        ((RegistrationPresenter) this.navigator).onShowTermsOfUse();
    }

    /** Shows the privacy policy. */
    public final void openPrivacyPolicy() {
        // A navigator that is not a RegistrationPresenter fails this cast with ClassCastException.
        registration.RegistrationBaseActivity view = ((RegistrationPresenter) this.navigator).viewPresenter;
        view.showScreen(RegistrationStep.PRIVACY_POLICY);
    }
}
