package app.core.services.context;

import audio.AudioQuality;

/**
 * The user's audio settings kept in the data manager.
 */
public class AudioSettings {
    public AudioQuality audioQuality = AudioQuality.values()[0];
}
