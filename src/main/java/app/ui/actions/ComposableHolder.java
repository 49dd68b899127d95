package app.ui.actions;

/**
 * Holds the shared composable wrapping {@link PlaceholderContent#Default}.
 */
public abstract class ComposableHolder {

    /**
     * Single shared instance created once at class load, so callers reuse it instead of allocating
     * a new one.
     */
    public static final E0.d_2 emptyContent;

    static {
        PlaceholderContent placeholderContent = PlaceholderContent.Default;
        // false marks this lambda as not tracked for recomposition changes.
        E0.d_2 composableLambdaInstance = new E0.d_2(placeholderContent, false, -944150860);
        emptyContent = composableLambdaInstance;
    }
}
