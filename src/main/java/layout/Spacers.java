package layout;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;

import runtime.Composer;

/**
 * Compose's Spacer for the app's layout code: an empty layout that only takes up the space its
 * modifier gives it (a fixed height, a weight, a drawn line).
 */
public final class Spacers {

    private Spacers() {
    }

    public static void spacer(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer.real, 0);
    }

    public static void Spacer(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer.real, changed);
    }
}
