package app.ui.actions;

/** {@link w0.E_2} that has nothing to release. */
public final class EmptyDisposable implements w0.E_2 {

    /** Does nothing. */
    @Override
    public final void a() {}
}
