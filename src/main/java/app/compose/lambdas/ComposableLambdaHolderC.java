package app.compose.lambdas;

/**
 * Holds a single shared wrapper around PlaceholderItemRenderer.
 */
public abstract class ComposableLambdaHolderC {
    public static final E0.d_2 content = new E0.d_2(PlaceholderItemRenderer.INSTANCE, false, -1776291318);
}
