/*
 * Holds one composable lambda, built once in the static initializer from the singleton body, a
 * false flag and a fixed number passed to E0.i_2.
 */
package app.syvibex.dialog;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class DialogComposables {
    public static final ComposableLambda dialogLambda;

    static {
        DialogComposableSingleton dialogComposableSingleton = DialogComposableSingleton.INSTANCE;
        dialogLambda = E0.i_2.composableLambdaInstance(dialogComposableSingleton, false, 1783323420);
    }
}
