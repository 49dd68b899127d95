package app.calendar.jobs;

import androidx.compose.material3.NavigationRailItemColors;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Material 3 {@code NavigationRailItem}, in the compiled form the app's composables call it: one
 * selectable item of a navigation rail with an icon and an optional label. The interaction
 * source is left to the item itself.
 */
public final class D1 {

    private D1() {
    }

    /** A slot lambda as the runtime calls it; the app's own lambdas get the app's composer. */
    @SuppressWarnings("unchecked")
    static Function2 slot(Object content) {
        if (content == null || content.getClass().getName().startsWith("androidx.")) {
            return (Function2) content;
        }
        final Function2<Object, Object, Object> body = (Function2<Object, Object, Object>) content;
        return (Function2<Object, Object, Object>) (composer, flags) -> body.invoke(runtime.Composer.of(composer), flags);
    }

    @SuppressWarnings("unchecked")
    public static void a(boolean selected, Function0 onClick, Object icon, Modifier modifier, boolean enabled,
                         Object label, boolean alwaysShowLabel, NavigationRailItemColors colors,
                         runtime.Composer composer, int changed) {
        NavigationRailKt.NavigationRailItem(selected, onClick, slot(icon), modifier, enabled, slot(label),
                alwaysShowLabel, colors, null, composer.real, changed, 0);
    }
}
