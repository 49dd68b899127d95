/*
 * Exposes one static composable lambda that wraps ScreenLambda2.INSTANCE under a fixed key.
 */
package app.compose;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class DashboardComposables {
    public static final ComposableLambda contentLambda = E0.i_2.composableLambdaInstance(ScreenLambda2.INSTANCE, false, -91916865);
}
