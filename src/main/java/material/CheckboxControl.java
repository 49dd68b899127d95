package material;

import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import runtime.Composer;

/** Material 3 checkbox for the app's composables. */
public final class CheckboxControl {

    private CheckboxControl() {
    }

    /**
     * Material 3 {@code Checkbox}: {@code onCheckedChange} null makes it display-only; the colors
     * come from the theme's checkbox palette. {@code defaults} marks omitted arguments as in
     * Compose's generated code.
     */
    public static void show(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, CheckboxColors colors, Composer composer, int changed, int defaults) {
        CheckboxKt.Checkbox(checked, onCheckedChange, modifier, enabled, colors, null, composer.real, changed, defaults);
    }
}
