package widgets;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;

/** Plain layout pieces of the app's Java composables. */
public final class LayoutWidgets {
    private LayoutWidgets() {
    }

    /** An empty space taking {@code modifier}'s size (a padding-only modifier makes a gap). */
    public static void renderSpacer(Modifier modifier, runtime.Composer composer, int changed) {
        SpacerKt.Spacer(modifier == null ? Modifier.Companion : modifier, composer.real, 0);
    }
}
