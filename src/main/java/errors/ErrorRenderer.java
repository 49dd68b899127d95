package errors;

import androidx.compose.ui.Modifier;

/**
 * The error message composable, in the compiled form the app's lambdas call it (with the app's
 * {@link runtime.Composer} and the changed flags passed explicitly).
 */
public final class ErrorRenderer {
    private ErrorRenderer() {
    }

    /**
     * The error message for the user ({@link ErrorViews#ErrorUserMessage}); {@code defaults} bit 1
     * leaves the modifier at its default.
     */
    public static void renderErrorUserMessage(int changed, int defaults, Modifier modifier, runtime.Composer composer) {
        if ((defaults & 1) != 0 || modifier == null) {
            modifier = Modifier.Companion;
        }
        ErrorViews.ErrorUserMessage(modifier, composer.real, 0);
    }
}
