/*
 * Compose restart lambda that renders a text-field row again through
 * UiComponents.renderTextFieldRow with the label, value, enabled flag, route settings and both
 * callbacks it captured. changedArg is not read; the captured flags are used instead.
 */
package app.ui.actions;

import app.navigation2.RouteSettings;
import widgets.UiComponents;

public final class DateFieldWrapper implements kotlin.jvm.functions.Function2 {
    public final String $label;
    public final String $value;
    public final boolean $enabled;
    public final RouteSettings $this_PickerNumberField;
    public final kotlin.jvm.functions.Function0 $placeholder;
    public final kotlin.jvm.functions.Function0 $onClick;
    /**
     * Flags captured from the original call; invoke ORs in the low bit before handing them on.
     */
    public final int $$changed;
    /**
     * Handed unchanged to renderTextFieldRow as its defaults mask.
     */
    public final int $$default;

    public DateFieldWrapper(String label, String value, boolean enabled, RouteSettings routeSettings,
            kotlin.jvm.functions.Function0 placeholder, kotlin.jvm.functions.Function0 onClick, int changed, int defaults) {
        this.$label = label;
        this.$value = value;
        this.$enabled = enabled;
        this.$this_PickerNumberField = routeSettings;
        this.$placeholder = placeholder;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        w0.o_2 composer = (w0.o_2) composerArg;
        // Sets bit 0 before w0.d_2.Y: captured flags of 4 become 5, and flags that are already odd
        // stay the same.
        int changed = w0.d_2.Y(this.$$changed | 1);
        kotlin.jvm.functions.Function0 onClick = this.$onClick;
        int defaults = this.$$default;
        UiComponents.renderTextFieldRow(this.$label, this.$value, this.$enabled, this.$this_PickerNumberField,
                this.$placeholder, onClick, composer, changed, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
