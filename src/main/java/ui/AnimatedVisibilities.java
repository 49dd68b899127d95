package ui;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import runtime.Composer;

/**
 * Compose's AnimatedVisibility for the app's composables, which hold the app's composer: the
 * content enters and exits with the given transitions when {@code visible} changes. A set bit in
 * {@code defaults} keeps Compose's default for that parameter (modifier, enter, exit, label).
 */
public final class AnimatedVisibilities {

    private AnimatedVisibilities() {
    }

    public static void AnimatedVisibility(boolean visible, Modifier modifier, EnterTransition enter,
                                          ExitTransition exit, String label, Function3 content,
                                          Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content,
                composer.real, changed, defaults);
    }

    /** The same inside a Column: by default it expands and shrinks vertically. */
    public static void AnimatedVisibility(ColumnScope scope, boolean visible, Modifier modifier,
                                          EnterTransition enter, ExitTransition exit, String label,
                                          Function3 content, Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(scope, visible, modifier, enter, exit, label, content,
                composer.real, changed, defaults);
    }
}
