/*
 * Holds one ComposableLambda, created once at class load, that wraps IconContent.ICON.
 */
package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class AltMenuHolder {

    public static final ComposableLambda content;

    static {
        content = E0.i_2.composableLambdaInstance(IconContent.ICON, false, 1831250615);
    }
}
