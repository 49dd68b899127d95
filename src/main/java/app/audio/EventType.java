package app.audio;

/**
 * Sound events that have their own recorded voice warning; the lowercased name is the audio
 * file's base name (see app.core2.WarningType).
 */
public enum EventType {
    /** Warning near a school zone. */
    PZU_SCHOOL,
    /** Warning to slow down. */
    SLOW_DOWN,
    /** The phrase an entry opens and closes with when none is given (see AudioEntry). */
    DEFAULT_PHRASE,
    /** The middle phrase of an entry when none is given (see AudioEntry). */
    DEFAULT_MIDDLE_PHRASE;

    /** Order in which queued events are played, lowest first; all events start at 0. */
    public int priority;
}
