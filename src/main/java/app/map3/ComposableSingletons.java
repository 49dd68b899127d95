/*
 * Wraps ComposeLambda's two variants once, at class load, as composable lambdas; ComposeLambda's
 * second variant hands the first field on.
 */
package app.map3;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableSingletons {
    public static final ComposableLambda composableFirst;
    public static final ComposableLambda composableSecond;

    static {
        composableFirst = E0.i_2.composableLambdaInstance(ComposeLambda.first, false, -1442547340);
        composableSecond = E0.i_2.composableLambdaInstance(ComposeLambda.second, false, 1071839758);
    }
}
