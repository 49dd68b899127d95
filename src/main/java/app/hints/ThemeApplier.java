/*
 * Reads attributes from the activity's current theme and, when one attribute resolves to a nonzero
 * resource id, switches the activity to that theme. install runs the lookups and then lets
 * applyTheme perform the switch.
 */
package app.hints;

import android.content.res.Resources;
import android.util.TypedValue;

import app.permission.ServiceBoundActivity;

import kotlin.jvm.internal.Intrinsics;

public class ThemeApplier {
    public final ServiceBoundActivity context;

    public ThemeApplier(ServiceBoundActivity context, int variant) {
        // Variant 1 skips the null check on the context.
        switch (variant) {
            case 1:
                this.context = context;
                return;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                this.context = context;
                return;
        }
    }

    public void install() {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = this.context.getTheme();
        theme.resolveAttribute(2130970208, typedValue, true);
        if (theme.resolveAttribute(2130970206, typedValue, true)) {
            theme.getDrawable(typedValue.resourceId);
        }
        theme.resolveAttribute(2130969910, typedValue, true);
        // The same TypedValue is reused, and applyTheme overwrites it with its own attribute
        // before reading resourceId.
        this.applyTheme(theme, typedValue);
    }

    public void applyTheme(Resources.Theme theme, TypedValue typedValue) {
        if (theme.resolveAttribute(2130969758, typedValue, true)) {
            int resourceId = typedValue.resourceId;
            // Resource id 0 means no resource, so the theme is changed only for a real id.
            if (resourceId != 0) {
                this.context.setTheme(resourceId);
            }
        }
    }
}
