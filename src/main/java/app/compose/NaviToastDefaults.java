/*
 * Exposes two shared Easing constants, primaryAction and secondaryAction, both taken from
 * ColorTokens.
 */
package app.compose;

import androidx.compose.animation.core.Easing;
import app.util3.ColorTokens;

public abstract class NaviToastDefaults {
    public static final Easing primaryAction = ColorTokens.tintHighlight;
    public static final Easing secondaryAction = ColorTokens.tintStart;

}
