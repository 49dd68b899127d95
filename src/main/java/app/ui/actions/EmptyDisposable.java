package app.ui.actions;

/** {@link androidx.compose.runtime.DisposableEffectResult} that has nothing to release. */
public final class EmptyDisposable implements androidx.compose.runtime.DisposableEffectResult {

    /** Does nothing. */
    @Override
    public final void dispose() {}
}
