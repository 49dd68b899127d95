package app.audio;

import java.util.Locale;

/**
 * File format of the voice prompts; sound files are named after their entry with the format's
 * extension.
 */
public enum AudioFormat {
    MP3;

    /** The file name of a sound entry in this format, for example "turn_left.mp3". */
    public String fileNameFor(String entry) {
        return entry + "." + name().toLowerCase(Locale.ROOT);
    }
}
