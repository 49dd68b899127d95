package app.gps2;

import app.compose.ComposableContent;

public abstract class AnimationHolder {
    /**
     * Shared singleton wrapper for the lambda; the number is a fixed key passed to
     * ComposableContent.
     */
    public static final ComposableContent enterExitSpec = new ComposableContent(AnimatedVisibilityContent.INSTANCE, false, 1788882146);
}
