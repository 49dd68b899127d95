package app.di;

import composable.ComposableLambda;

/**
 * Holds one shared composable-lambda instance per spacer variant, so recompositions reuse the same
 * object.
 */
public abstract class RouteLambdaCache {
    public static final ComposableLambda cachedLambdaFirst = new ComposableLambda(
            RouteItemLambda.itemTopSpacer,
            false,
            -1901884737
    );

    public static final ComposableLambda cachedLambdaSecond = new ComposableLambda(
            RouteItemLambda.itemBottomSpacer,
            false,
            1818303144
    );
}
