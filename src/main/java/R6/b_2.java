package R6;

import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Compose resource helpers in the compiled form the app's composables call them: {@code M} is
 * {@code stringResource(id)}, the string resource read through the composition's resources.
 */
public final class b_2 {

    private b_2() {
    }

    /** The string with resource id {@code id}, read in the current composition. */
    public static String M(int id, Object composer) {
        return StringResources_androidKt.stringResource(id, real(composer), 0);
    }

    private static androidx.compose.runtime.Composer real(Object composer) {
        if (composer instanceof runtime.Composer) {
            return ((runtime.Composer) composer).real;
        }
        return (androidx.compose.runtime.Composer) composer;
    }
}
