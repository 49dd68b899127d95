/*
 * Creates one composable lambda around PlaceholderContent.Default during static initialization and
 * publishes it in emptyContent, so all callers share that instance, and its content emits nothing.
 */
package app.ui.actions;

/**
 * Holds the shared composable wrapping {@link PlaceholderContent#Default}.
 */
public abstract class ComposableHolder {

    public static final androidx.compose.runtime.internal.ComposableLambda emptyContent;

    static {
        PlaceholderContent placeholderContent = PlaceholderContent.Default;
        androidx.compose.runtime.internal.ComposableLambda composableLambdaInstance = E0.i_2.composableLambdaInstance(placeholderContent, false, -944150860);
        emptyContent = composableLambdaInstance;
    }
}
