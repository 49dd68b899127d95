package androidx.databinding;

import app.navigation2.RouteSettings;
import app.navigation2.RouteSettingsRows;

/** Java entry points of {@link RouteSettingsRows} for the app's composer. */
public final class RouteSettingsViews {

    private RouteSettingsViews() {
    }

    /**
     * Runs {@link RouteSettingsRows#RouteSettingsRow} on the Compose composer the app composer
     * wraps; {@code changed} is the caller's change mask.
     */
    public static void RouteSettingsRow(String text, RouteSettings variant, runtime.Composer composer, int changed) {
        RouteSettingsRows.RouteSettingsRow(text, variant, composer.real, changed);
    }
}
