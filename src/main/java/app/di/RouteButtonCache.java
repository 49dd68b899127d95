/*
 * Holds three ComposableLambda values, built once at class load from route UI lambda singletons,
 * each with its own fixed integer key and false as the second argument.
 */
package app.di;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class RouteButtonCache {
    public static final ComposableLambda cachedFirst;
    public static final ComposableLambda cachedSecond;
    public static final ComposableLambda cachedThird;

    static {
        // Initialize lambdas inside static block
        RouteItemLambda textButtonLabelAlt = RouteItemLambda.textButtonLabelAlt;
        // cachedFirst uses the alternate label (variant 3) and cachedSecond the plain one (variant
        // 2), so the field order differs from the variant order.
        cachedFirst = E0.i_2.composableLambdaInstance(textButtonLabelAlt, false, 904273801);

        RouteItemLambda textButtonLabel = RouteItemLambda.textButtonLabel;
        cachedSecond = E0.i_2.composableLambdaInstance(textButtonLabel, false, -988410809);

        RouteContentLambda titleText = RouteContentLambda.titleText;
        cachedThird = E0.i_2.composableLambdaInstance(titleText, false, 4333474);
    }
}
