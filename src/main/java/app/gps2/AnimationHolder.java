package app.gps2;

public abstract class AnimationHolder {
    /**
     * Shared singleton wrapper for the lambda; the number is a fixed key passed to
     * ComposableLambdaImpl.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl enterExitSpec = new androidx.compose.runtime.internal.ComposableLambdaImpl(1788882146, false, AnimatedVisibilityContent.INSTANCE);
}
