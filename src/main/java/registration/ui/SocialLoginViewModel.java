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

    public SocialLoginViewModel(Closeable2 dataSource, ObservableMap presenter, ConfigStore configStore) {
        this.dataSource = dataSource;
        this.presenter = presenter;
        nameFieldEnabled = new ObservableBoolean();
        emailFieldEnabled = new ObservableBoolean();
        passwordFieldEnabled = new ObservableBoolean();
        socialLoginInProgress = new ObservableBoolean();
        facebookVisible = new ObservableBoolean(true);
        RegistrationPresenter registrationPresenter = (RegistrationPresenter) presenter;
        UiEventHandler onPropertyChanged = new UiEventHandler(this, 19);
        ObservableBoolean presenterProgress = registrationPresenter.socialLoginInProgress;
        // The observer only forwards later changes, so the current value is copied by hand on the
        // next line.
        InteropUtils.observeBindingLazy(presenterProgress, onPropertyChanged);
        socialLoginInProgress.set(presenterProgress.get());
        // Whether the Facebook button shows depends on remote config, not on local state.
        this.facebookVisible.r(configStore.remoteConfig.getBoolean("FbRegistrationVisibility"));
    }

}
