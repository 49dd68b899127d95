package app.compose;

import app.composable.ComposableLambda;

/**
 * Holds the singleton composable lambda used by the dashboard.
 */
public abstract class DashboardComposables {
    /**
     * The key passed here must stay stable across builds so composition state matches.
     */
    public static final ComposableLambda contentLambda = new ComposableLambda(ScreenLambda2.INSTANCE, false, -91916865);
}
