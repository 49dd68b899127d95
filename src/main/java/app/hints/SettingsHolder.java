/*
 * Holds the warning settings item that MapController hides on each route update.
 */
package app.hints;

import app.favourites.WarningSettingsItem;

public final class SettingsHolder {
    public final WarningSettingsItem settings;

    public SettingsHolder(WarningSettingsItem settings) {
        this.settings = settings;
    }
}
