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
    DEFAULT_MIDDLE_PHRASE,
    // Maneuver announcement phrases (played by app.navigation3.ManeuverAudioPlayer and
    // app.voice2.PhraseBuilder); like the ones above, the lowercased name is the recording's name.
    /** Guidance started. */
    START,
    /** Keep going along the road. */
    CONTINUE,
    /** Guidance stopped. */
    STOP,
    /** The destination was reached. */
    ARRIVED,
    /** The maneuver before the destination. */
    LAST_MANEUVER,
    /** Choose a route among the offered ones. */
    CHOOSE,
    /** No phrase in this slot of an entry. */
    NONE,
    /** The default maneuver phrase; it comes first when the enabled maneuver types are listed. */
    DEFAULT,
    // Phrases for a maneuver chained after the previous one, picked by the gap between the two
    // (ManeuverAudioPlayer): STRAIGHT under 75 m, SLIGHT under 150 m, MODERATE under 250 m,
    // NORMAL under 450 m, SHARP under 750 m, HAIRPIN up to 1.3 km.
    STRAIGHT,
    SLIGHT,
    MODERATE,
    NORMAL,
    SHARP,
    HAIRPIN,
    /** The destination is ahead. */
    ARRIVAL,
    /** The maneuver is now. */
    NOW,
    /** Roundabout exit whose number is not known. */
    CUE_UNKNOWN,
    /** Roundabout exit numbers one to seven. */
    CUE_1, CUE_2, CUE_3, CUE_4, CUE_5, CUE_6, CUE_7,
    /** A waypoint is ahead. */
    WAYPOINT,
    /** Waypoint numbers one to seven. */
    WAYPOINT_1, WAYPOINT_2, WAYPOINT_3, WAYPOINT_4, WAYPOINT_5, WAYPOINT_6, WAYPOINT_7,
    /** Opens a voiced warning. */
    WARNING_INTRO,
    /** Closes a voiced warning. */
    WARNING_OUTRO,
    /** A roundabout maneuver. */
    ROUNDABOUT,
    /** Entering the roundabout. */
    ROUNDABOUT_ENTRY,
    /** Leaving the roundabout. */
    ROUNDABOUT_LEAVE,
    /** Turn back. */
    TURN_BACK,
    // Maneuver directions, one per navigation turn code (see app.model.TurnCue and
    // widgets.UiComponents.byteToDistanceScale).
    PASS_JUNCTION,
    GO_STRAIGHT,
    TURN_SLIGHTLY_LEFT,
    TURN_SLIGHTLY_RIGHT,
    TURN_LEFT,
    TURN_RIGHT,
    TURN_SHARPLY_LEFT,
    TURN_SHARPLY_RIGHT,
    HOLD_LEFT_LANE,
    HOLD_RIGHT_LANE,
    // Distance phrases ("in 100 metres" ...); their id is the distance in metres, which is what
    // the voice frequency settings (maneuver_freq_defaults, warning_freq_defaults) store.
    IN_100_M(100),
    IN_200_M(200),
    IN_300_M(300),
    IN_500_M(500),
    IN_1_KM(1000),
    IN_2_KM(2000),
    IN_3_KM(3000),
    IN_5_KM(5000),
    /** Sample phrase played while the voice volume setting is dragged. */
    VOICE_VOLUME_SAMPLE,
    /** The telematics reminder replayed at most every 3 minutes while a trip is being recorded. */
    PERIODIC_REFRESH;

    EventType() {
        this.id = ordinal();
    }

    EventType(int distanceMetres) {
        this.id = distanceMetres;
    }

    /** The distance phrases, shortest first. */
    public static final EventType[] DISTANCES = {IN_100_M, IN_200_M, IN_300_M, IN_500_M, IN_1_KM, IN_2_KM, IN_3_KM, IN_5_KM};

    /** Order in which queued events are played, lowest first; all events start at 0. */
    public int priority;

    /**
     * Id of the event in the voice frequency filters: the distance in metres for the distance
     * phrases, the enum position for the others.
     */
    public final int id;

    /**
     * Whether the event is a numbered one (roundabout exits CUE_1 to CUE_7, waypoints WAYPOINT_1 to
     * WAYPOINT_7), spoken as an ordinal ("1st", "2nd", ...).
     */
    public final boolean isOrdinal = isNumbered(name());

    private static boolean isNumbered(String name) {
        return (name.startsWith("CUE_") || name.startsWith("WAYPOINT_")) && Character.isDigit(name.charAt(name.length() - 1));
    }

    /** Static helpers, reachable as EventType.Companion like a Kotlin companion object. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /** The distance phrase for the given distance in metres, or null when there is none. */
        public EventType forDistance(int metres) {
            for (EventType type : DISTANCES) {
                if (type.id == metres) {
                    return type;
                }
            }
            return null;
        }
    }
}
