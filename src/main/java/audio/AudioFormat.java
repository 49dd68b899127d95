package audio;

/**
 * Audio format of the voice samples the app asks the server for; sent by name.
 */
public enum AudioFormat {
    MP3
}
