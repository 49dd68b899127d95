package menu;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

/**
 * Composables for the texts of the app's menus, in the compiled form (composer and changed flags
 * passed explicitly).
 */
public final class MenuItems {

    private MenuItems() {
    }

    /** A menu label: the string resource resId drawn in the given style. */
    public static void ResourceText(TextStyle style, int resId, runtime.Composer composer, int changed) {
        String text = StringResources_androidKt.stringResource(resId, composer.real, 0);
        // Every parameter but the text and the style left at its default.
        app.calendar.jobs.l3.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style,
                composer, 0, 0, 65534);
    }

    /**
     * One item of a dropdown menu ({@link MenuItemViews#DropdownItem}); bit 4 of {@code defaults}
     * leaves the colour at the menu's own (0).
     */
    public static void DropdownItem(String label, int iconRes, long color, kotlin.jvm.functions.Function0 onClick,
            runtime.Composer composer, int changed, int defaults) {
        if ((defaults & 4) != 0) {
            color = 0L;
        }
        MenuItemViews.DropdownItem(label, iconRes, color, onClick, composer.real, 0);
    }
}
