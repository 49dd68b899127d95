/*
 * Exposes one static, untracked composable lambda wrapping the shared PlaceholderItemRenderer
 * instance, built once at class load.
 */
package app.compose.lambdas;

public abstract class ComposableLambdaHolderC {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl content = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1776291318, false, PlaceholderItemRenderer.INSTANCE);
}
