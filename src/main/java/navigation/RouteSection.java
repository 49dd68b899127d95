package navigation;

/**
 * The kind of guidance a voice event belongs to; it picks which frequency filter of the voice
 * settings decides whether the event is spoken (see VoiceManager.isEnabled).
 */
public enum RouteSection {
    /** Turn-by-turn maneuver announcements. */
    MANEUVERS,
    /** Warnings (speed cameras, dangers, speed limits). */
    WARNINGS
}
