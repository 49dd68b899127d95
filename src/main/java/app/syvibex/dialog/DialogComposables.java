package app.syvibex.dialog;

import lambdas.ComposableLambda;

/**
 * Holds the dialog's composable lambda built once when the class loads.
 */
public abstract class DialogComposables {
    public static final ComposableLambda dialogLambda;

    static {
        DialogComposableSingleton dialogComposableSingleton = DialogComposableSingleton.INSTANCE;
        // The key must stay the same so recomposition matches this lambda to its earlier group.
        dialogLambda = new ComposableLambda(dialogComposableSingleton, false, 1783323420);
    }
}
