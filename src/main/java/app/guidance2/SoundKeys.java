package app.guidance2;

import app.settings.prefs.SettingKey2;

/**
 * The two kinds of voice guidance sounds and the setting that switches each on or off.
 */
public enum SoundKeys {
    MANEUVERS(SettingKey2.MANOUVRE_SOUNDS_ENABLED),
    WARNINGS(SettingKey2.WARNING_SOUNDS_ENABLED);

    /** Setting that enables this kind of sound. */
    public final SettingKey2 key;

    SoundKeys(SettingKey2 key) {
        this.key = key;
    }
}
