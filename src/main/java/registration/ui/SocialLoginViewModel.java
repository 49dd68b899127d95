package registration.ui;

import androidx.databinding.ObservableBoolean;

import androidx.lifecycle.ViewModel;

import app.ui.UiEventHandler;

import app.util2.InteropUtils;

import observable.Closeable2;
import observable.ObservableMap;

import remoteconfig.ConfigStore;

/**
 * Mirrors the presenter's social-login progress for the view. The presenter passed in must be a
 * RegistrationPresenter, or the constructor throws ClassCastException.
 */
public final class SocialLoginViewModel extends ViewModel {
    public final Closeable2 dataSource;
    public final ObservableMap presenter;
    public final ObservableBoolean nameFieldEnabled;
    public final ObservableBoolean emailFieldEnabled;
    public final ObservableBoolean passwordFieldEnabled;
    public final ObservableBoolean socialLoginInProgress;
    public final ObservableBoolean facebookVisible;
    /*
     * The same flags under the names the social-login buttons binding (ButtonsFormBinding) reads:
     * the Facebook (primary) button is shown per remote config, the progress layout follows the
     * presenter's login progress, the e-mail button's label switches once a login has started, and
     * each social button shows its own spinner until the login ends (UiEventHandler clears both).
     */
    public final ObservableBoolean primaryVisible;
    public final ObservableBoolean progressVisible;
    public final ObservableBoolean alternateLabel;
    public final ObservableBoolean primaryProgress;
    public final ObservableBoolean secondaryProgress;

    public SocialLoginViewModel(Closeable2 dataSource, ObservableMap presenter, ConfigStore configStore) {
        this.dataSource = dataSource;
        this.presenter = presenter;
        nameFieldEnabled = new ObservableBoolean();
        emailFieldEnabled = new ObservableBoolean();
        passwordFieldEnabled = new ObservableBoolean();
        socialLoginInProgress = new ObservableBoolean();
        facebookVisible = new ObservableBoolean(true);
        primaryVisible = facebookVisible;
        progressVisible = socialLoginInProgress;
        alternateLabel = nameFieldEnabled;
        primaryProgress = emailFieldEnabled;
        secondaryProgress = passwordFieldEnabled;
        RegistrationPresenter registrationPresenter = (RegistrationPresenter) presenter;
        UiEventHandler onPropertyChanged = new UiEventHandler(this, 19);
        ObservableBoolean presenterProgress = registrationPresenter.socialLoginInProgress;
        // The observer only forwards later changes, so the current value is copied by hand on the
        // next line.
        InteropUtils.observeBindingLazy(presenterProgress, onPropertyChanged);
        socialLoginInProgress.set(presenterProgress.get());
        // Whether the Facebook button shows depends on remote config, not on local state.
        this.facebookVisible.set(configStore.remoteConfig.getBoolean("FbRegistrationVisibility"));
    }

}
