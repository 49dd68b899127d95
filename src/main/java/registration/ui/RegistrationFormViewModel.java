/*
 * Form state for the registration e-mail screen. It mirrors five presenter observables into its
 * own fields, keeps the account e-mail suggestions, and validates an entered address before asking
 * the presenter to send a code. The constructor registers one FieldChangeListener per presenter
 * field, then copies each current value, so the fields start in sync and follow later changes. The
 * observableMap argument must be a RegistrationPresenter, and so must the navigator once save
 * runs.
 */
package registration.ui;

import app.util2.InteropUtils;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import observable.Closeable2;
import observable.ObservableMap;

import app.registration.callbacks.CredentialsSource;

public final class RegistrationFormViewModel extends AndroidViewModel {
    public final Closeable2 navigator;
    public final Application application;
    /**
     * Despite its name, this flag mirrors the presenter's hasActiveNavigation.
     */
    public final ObservableBoolean email;
    /**
     * Mirrors the presenter's progressVisible; showProgress is the same object.
     */
    public final ObservableBoolean emailSource;
    public final ObservableField emailError;
    /**
     * Mirrors the presenter's progressMessage; resetState clears it.
     */
    public final ObservableField loading;
    public final ObservableBoolean password;
    public final ObservableField passwordError;
    /**
     * Not bound to the presenter; only resetState writes it, setting it to null.
     */
    public final ObservableField progress;
    public final ObservableArrayList suggestions;
    /** The same flag as {@link #emailSource}: whether the progress of a submit is shown. */
    public final ObservableBoolean showProgress;
    /** The same flag as {@link #password}: whether the password field is shown (reset hides it). */
    public final ObservableBoolean showPasswordField;

    public RegistrationFormViewModel(final Closeable2 navigator, final CredentialsSource credentialsSource, final ObservableMap observableMap, final Application application) {
        super(application);
        this.navigator = navigator;
        this.application = application;
        this.email = new ObservableBoolean();
        this.password = new ObservableBoolean();
        this.emailError = new ObservableField();
        this.passwordError = new ObservableField();
        this.suggestions = new ObservableArrayList();
        this.progress = new ObservableField();
        this.loading = new ObservableField();
        this.emailSource = new ObservableBoolean();
        // These are aliases, not copies, so a set through either name shows in both.
        this.showProgress = this.emailSource;
        this.showPasswordField = this.password;
        // Suggestions are loaded once here; account e-mails that change later are not picked up.
        this.suggestions.addAll(credentialsSource.getAccountEmails());
        final RegistrationPresenter registrationPresenter = (RegistrationPresenter)observableMap;
        final ObservableBoolean progressVisible = registrationPresenter.progressVisible;
        // Listeners are attached before the current values are copied below, so a change that
        // arrives between the two steps is not lost.
        InteropUtils.observeBindingLazy(progressVisible, new FieldChangeListener(this, 0));
        final ObservableBoolean hasActiveNavigation = registrationPresenter.hasActiveNavigation;
        InteropUtils.observeBindingLazy(hasActiveNavigation, new FieldChangeListener(this, 1));
        final ObservableField invalidEmailError = registrationPresenter.invalidEmailError;
        InteropUtils.observeBindingLazy(invalidEmailError, new FieldChangeListener(this, 2));
        final ObservableField invalidPasswordError = registrationPresenter.invalidPasswordError;
        InteropUtils.observeBindingLazy(invalidPasswordError, new FieldChangeListener(this, 3));
        final ObservableField progressMessage = registrationPresenter.progressMessage;
        InteropUtils.observeBindingLazy(progressMessage, new FieldChangeListener(this, 4));
        this.emailSource.set(progressVisible.get());
        this.email.set(hasActiveNavigation.get());
        this.emailError.set(invalidEmailError.get());
        this.passwordError.set(invalidPasswordError.get());
        this.loading.set(progressMessage.get());
    }

    /**
     * Errors, progress and loading are always cleared, but the password flag only when
     * clearPassword is true; for example, resetState(false) leaves a shown password field visible.
     */
    public final void resetState(final boolean clearPassword) {
        if (clearPassword) {
            this.password.set(false);
        }
        this.emailSource.set(false);
        this.emailError.set(null);
        this.passwordError.set(null);
        this.progress.set(null);
        this.loading.set(null);
    }

    /**
     * Skip on the e-mail screen: forgets everything shown there, the password flag included.
     */
    public final void clear() {
        resetState(true);
    }

    /**
     * Next on the e-mail screen: a well-formed address is handed to the presenter, which sends the
     * sign-in code to it; anything else only shows the e-mail error.
     */
    public final void save(final String email) {
        final String address = email == null ? "" : email.trim();
        if (!android.util.Patterns.EMAIL_ADDRESS.matcher(address).matches()) {
            // An invalid address stops here with only the error shown; the presenter is not
            // called.
            this.emailError.set(this.application.getString(com.welrira.R.string.email_validation_error));
            return;
        }
        // Clears any earlier e-mail error before the presenter is asked to send the code.
        this.emailError.set(null);
        ((RegistrationPresenter) this.navigator).sendEmailCode(address);
    }
}
