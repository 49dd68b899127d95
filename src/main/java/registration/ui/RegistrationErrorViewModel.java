/*
 * Holds the registration form's error and progress fields and keeps four of them matching a
 * RegistrationPresenter. The constructor registers an ObservableMirror for each presenter field
 * through InteropUtils.observeBindingLazy, then copies the presenter's current values once. Values
 * flow one way only, from presenter to view model. The link handler sends navigation back through
 * the presenter's activity.
 */
package registration.ui;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import androidx.lifecycle.AndroidViewModel;

import app.util2.InteropUtils;

import observable.Closeable2;
import observable.ObservableMap;

public final class RegistrationErrorViewModel extends AndroidViewModel {
    public final ObservableMap presenter;
    public final Closeable2 dataSource;
    public final Application application;
    public final ObservableBoolean submitting;
    public final ObservableField facebookError;
    public final ObservableField googleError;
    public final ObservableField emailError;
    public final ObservableField codeError;
    public final ObservableField unusedError;

    public RegistrationErrorViewModel(ObservableMap presenter, Closeable2 dataSource, Application application) {
        super(application);
        this.presenter = presenter;
        this.dataSource = dataSource;
        this.application = application;
        submitting = new ObservableBoolean();
        facebookError = new ObservableField();
        googleError = new ObservableField();
        emailError = new ObservableField();
        codeError = new ObservableField();
        unusedError = new ObservableField();
        // The presenter argument must be a RegistrationPresenter; any other ObservableMap fails
        // here with ClassCastException.
        RegistrationPresenter viewPresenter = (RegistrationPresenter) presenter;
        InteropUtils.observeBindingLazy(viewPresenter.emailError, new ObservableMirror(this, 0));
        InteropUtils.observeBindingLazy(viewPresenter.codeError, new ObservableMirror(this, 1));
        InteropUtils.observeBindingLazy(viewPresenter.submitting, new ObservableMirror(this, 2));
        InteropUtils.observeBindingLazy(viewPresenter.facebookError, new ObservableMirror(this, 3));
        // Seeds the fields with the presenter's current values, so they match the presenter from
        // construction on rather than starting empty.
        submitting.set(viewPresenter.submitting.get());
        facebookError.set(viewPresenter.facebookError.get());
        emailError.set(viewPresenter.emailError.get());
        codeError.set(viewPresenter.codeError.get());
    }

    /**
     * The "forgot password" link of the form (field_account_password): shows the password
     * reminder step.
     */
    public final void onLinkClicked() {
        // Reads the presenter's viewPresenter field directly, so the presenter's activity must be
        // set before the link can be clicked.
        registration.RegistrationBaseActivity view = ((RegistrationPresenter) this.presenter).viewPresenter;
        view.showScreen(RegistrationStep.PASSWORD_REMINDER);
    }
}
