/*
 * Two map orientation modes, each tied to the setting key that shows it.
 */
package trip;

import app.settings.prefs.SettingKey2;

public enum MapOrientation {
    COMPASS(SettingKey2.MAP_SETTINGS_SHOW_ON_MAP_COMPASS),

    DIRECTION(SettingKey2.MAP_SETTINGS_SHOW_ON_MAP_DIRECTION);

    public final SettingKey2 settingKey;

    MapOrientation(SettingKey2 settingKey) {
        this.settingKey = settingKey;
    }
}
