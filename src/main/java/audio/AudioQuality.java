package audio;

/**
 * Quality of the voice samples the app asks the server for; sent by name.
 */
public enum AudioQuality {
    HIGH,
    /** Smaller voice files (lower bit rate). */
    LOW
}
