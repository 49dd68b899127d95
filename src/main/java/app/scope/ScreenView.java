package app.scope;

/**
 * Supplies the Koin scope a view of the map screen takes its dependencies from (used lazily by
 * the view's scopeLazy). Every kind in use (11: the recommendation panel) lives on the map screen,
 * so each gets the "MAP" scope, as app.navigation.DependencyProvider does for the other map views.
 */
public final class ScreenView implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public ScreenView(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        org.koin.core.Koin koin = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
        if (koin == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        return koin.getScope("MAP");
    }
}
