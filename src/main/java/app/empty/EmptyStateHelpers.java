package app.empty;

import androidx.compose.ui.Modifier;

/** Java entry to the empty-state content of the app's composables ({@link app.util4.AppHelpers}). */
public final class EmptyStateHelpers {
    private EmptyStateHelpers() {
    }

    /** The empty-state content: {@code app.util4.AppHelpers.EmptyStateContent}. */
    public static void EmptyStateContent(Modifier modifier, w0.o_2 composer, int changed) {
        app.util4.AppHelpers.EmptyStateContent(modifier, composer, changed);
    }
}
