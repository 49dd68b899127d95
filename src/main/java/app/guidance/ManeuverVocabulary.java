package app.guidance;

/**
 * The phrase keys a voice guidance phrase set uses for the maneuvers whose wording differs
 * between sets: arrival, sharp turns, exits and roundabouts.
 */
public abstract class ManeuverVocabulary {

    /** Key of the arrival phrase. */
    public abstract String getDestinationKey();

    /** Key of the sharp left turn phrase. */
    public abstract String getSharpLeftKey();

    /** Key of the sharp right turn phrase. */
    public abstract String getSharpRightKey();

    /** Key of the exit phrase. */
    public abstract String getExitKey();

    /** Key of the slight left turn phrase; sets that word it differently override this. */
    public String getSlightLabel() {
        return "left_slightly";
    }

    /** Key of the slight right turn phrase; sets that word it differently override this. */
    public String getSlightSpeech() {
        return "right_slightly";
    }

    /** Key of the roundabout phrase; sets that spell it differently override this. */
    public String getRoundaboutKey() {
        return "roundabout";
    }
}
