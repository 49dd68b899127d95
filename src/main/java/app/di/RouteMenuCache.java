/*
 * Holds three ComposableLambda values, created once at class load from the header row, subtitle
 * and icon RouteContentLambda singletons, each with a fixed integer key and false as the second
 * argument.
 */
package app.di;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class RouteMenuCache {
    public static final ComposableLambda cachedFirst;
    public static final ComposableLambda cachedSecond;
    public static final ComposableLambda cachedThird;

    // Initialize lambdas inside static block
    static {
        RouteContentLambda headerRow = RouteContentLambda.headerRow;
        cachedFirst = E0.i_2.composableLambdaInstance(headerRow, false, 1072601327);

        RouteContentLambda subtitleText = RouteContentLambda.subtitleText;
        cachedSecond = E0.i_2.composableLambdaInstance(subtitleText, false, -210811962);

        RouteContentLambda iconContent = RouteContentLambda.iconContent;
        cachedThird = E0.i_2.composableLambdaInstance(iconContent, false, 1736918471);
    }
}
