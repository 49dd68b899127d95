package registration.ui;

import android.content.res.Resources;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import observable.Closeable2;
import observable.ObservableMap;

/**
 * Holds the sign-in screen's error and loading fields. They start empty, and nothing here updates
 * them.
 */
public final class SignInViewModel extends ViewModel {
    public final Closeable2 navigator;
    public final ObservableMap repository;
    public final ObservableField emailError;
    public final ObservableField loading;
    public final ObservableField passwordError;
    public final Resources resources;

    public SignInViewModel(final Closeable2 navigator, final ObservableMap repository, final Resources resources) {
        super();
        this.navigator = navigator;
        this.presenter = navigator;
        this.repository = repository;
        this.resources = resources;
        this.emailError = new ObservableField();
        this.passwordError = new ObservableField();
        this.loading = new ObservableField();
    }

    /** Welcome notice title, filled by RegistrationHeaderFragment. */
    public final ObservableField text = new ObservableField();
    /** Welcome notice image address. */
    public final ObservableField imageUrl = new ObservableField();
    /** Welcome notice details as styled text. */
    public final ObservableField details = new ObservableField();
    /** Login error message shown under the buttons. */
    public final ObservableField loginError = new ObservableField();
    /** The registration presenter: Koin binds Closeable2 to the same Bindable instance. */
    public final Object presenter;
}
