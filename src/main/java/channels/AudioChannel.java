package channels;

import app.settings.prefs.SettingKey2;

/**
 * The audio channel voice prompts use when the phone is connected to Android Auto; exactly one
 * channel's setting is on at a time.
 */
public enum AudioChannel {
    /** The car's navigation guidance channel. */
    NAVIGATION_GUIDANCE(SettingKey2.SOUND_SETTINGS_AA_NAVIGATION_GUIDANCE_CHANEL),
    /** The car's media channel. */
    MEDIA(SettingKey2.SOUND_SETTINGS_AA_MEDIA_CHANEL);

    /** The setting that is on while this channel is chosen. */
    public final SettingKey2 key;

    AudioChannel(SettingKey2 key) {
        this.key = key;
    }
}
