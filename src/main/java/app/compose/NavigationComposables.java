package app.compose;

import composable.ComposableLambda;

// ─── Composable lambda holders for the main navigation ──────────────────────

public abstract class NavigationComposables {

    /**
     * Each holder wraps one shared instance with a fixed key, giving its group a stable identity.
     */
    public static final ComposableLambda firstNavigationLambda =
            new ComposableLambda(ScreenLambda2.mainNavigationFirst, false, 1304351444);

    public static final ComposableLambda secondNavigationLambda =
            new ComposableLambda(ScreenLambda2.mainNavigationSecond, false, 1979325074);
}
