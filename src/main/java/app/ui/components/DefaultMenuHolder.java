/*
 * Holds one ComposableLambda, built once at class load, that wraps IconContent.DEFAULT_CONTENT
 * with key 255146703.
 */
package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class DefaultMenuHolder {

    public static final ComposableLambda content;

    static {
        content = E0.i_2.composableLambdaInstance(IconContent.DEFAULT_CONTENT, false, 255146703);
    }
}
