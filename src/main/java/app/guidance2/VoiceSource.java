package app.guidance2;

import app.settings.prefs.SettingKey2;

/**
 * A kind of spoken prompt and the setting that switches it on. Outside the map screen a source
 * must also be active; an exclusive source may only be made active on its own.
 */
public enum VoiceSource {
    MANEUVERS(SettingKey2.MANOUVRE_SOUNDS_ENABLED, false),
    WARNINGS(SettingKey2.WARNING_SOUNDS_ENABLED, false);

    /** Kept for callers compiled against the Kotlin form of this enum. */
    public static final Companion Companion = new Companion();

    /** Setting that enables prompts of this source. */
    public final SettingKey2 settingKey;
    /** Whether the source may only be active alone. */
    public final boolean exclusive;

    VoiceSource(SettingKey2 settingKey, boolean exclusive) {
        this.settingKey = settingKey;
        this.exclusive = exclusive;
    }

    /** The (empty) companion object of the Kotlin form. */
    public static final class Companion {
        private Companion() {
        }
    }
}
