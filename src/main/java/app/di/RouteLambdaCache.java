/*
 * Holds two ComposableLambda values, created once from the top and bottom spacer RouteItemLambda
 * singletons, each with a fixed integer key.
 */
package app.di;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class RouteLambdaCache {
    public static final ComposableLambda cachedLambdaFirst = E0.i_2.composableLambdaInstance(
            RouteItemLambda.itemTopSpacer,
            false,
            -1901884737
    );

    public static final ComposableLambda cachedLambdaSecond = E0.i_2.composableLambdaInstance(
            RouteItemLambda.itemBottomSpacer,
            false,
            1818303144
    );
}
