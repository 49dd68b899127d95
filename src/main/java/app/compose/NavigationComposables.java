/*
 * Holds two shared composable lambdas for the main navigation, built from ScreenLambda2 kinds 0
 * and 1 under fixed keys.
 */
package app.compose;

import androidx.compose.runtime.internal.ComposableLambda;

// ─── Composable lambda holders for the main navigation ──────────────────────

public abstract class NavigationComposables {

    public static final ComposableLambda firstNavigationLambda =
            E0.i_2.composableLambdaInstance(ScreenLambda2.mainNavigationFirst, false, 1304351444);

    public static final ComposableLambda secondNavigationLambda =
            E0.i_2.composableLambdaInstance(ScreenLambda2.mainNavigationSecond, false, 1979325074);
}
