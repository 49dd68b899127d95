package app.compose;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.databinding.Observable;

/**
 * What a composable's DisposableEffect over a data-binding observable returns: when the effect
 * leaves the composition, the property-changed callback it registered is removed again.
 */
public final class BindingDisposer implements DisposableEffectResult {
    public final int kind;
    public final Observable observable;
    public final Observable.OnPropertyChangedCallback callback;

    public BindingDisposer(int kind, Observable observable, Observable.OnPropertyChangedCallback callback) {
        this.kind = kind;
        this.observable = observable;
        this.callback = callback;
    }

    @Override
    public void dispose() {
        this.observable.removeOnPropertyChangedCallback(this.callback);
    }
}
