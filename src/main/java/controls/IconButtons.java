package controls;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/** Icon buttons in the app's composer form (see app.dashboard.DashboardItems.kt). */
public final class IconButtons {
    private IconButtons() {
    }

    /**
     * An icon button: content draws the icon, onClick runs on a tap while enabled. The changed
     * flags come first, as the caller passes them; they are not passed on (0).
     */
    public static void iconButton(int changed, ComposableLambda content, Modifier modifier, Function0 onClick,
            runtime.Composer composer, boolean enabled) {
        app.dashboard.DashboardItemsKt.DashboardIconButton((kotlin.jvm.functions.Function2) content, modifier, onClick, enabled, composer.real, 0);
    }
}
