package app.voice2;

/**
 * Grammar settings of a voice language, read by PhraseBuilder while it puts the sound tokens of
 * an instruction together.
 */
public enum AgreementsData {
    /** "turn slight left", "take the 1st exit". */
    ENGLISH(true, false, true, true, false, true,
            new PhraseWords("roundabout", "slight", "slight", "sharp_left", "sharp_right", "exit", "off_route")),
    POLISH(false, true, true, true, true, true,
            new PhraseWords("roundabout", "slight", "slight", "sharp_left", "sharp_right", "exit", "off_route")),
    CZECH(false, true, true, true, true, true,
            new PhraseWords("roundabout", "slight", "slight", "sharp_left", "sharp_right", "exit", "off_route")),
    SLOVAK(false, true, true, true, true, true,
            new PhraseWords("roundabout", "slight", "slight", "sharp_left", "sharp_right", "exit", "off_route")),
    HUNGARIAN(false, true, false, true, true, true,
            new PhraseWords("roundabout", "slight_left", "slight_right", "sharp_left", "sharp_right", "exit", "off_route")),
    RUSSIAN(false, true, true, true, true, true,
            new PhraseWords("roundabout", "slight", "slight", "sharp_left", "sharp_right", "exit", "off_route"));

    /** Whether "turn" is spoken before a direction. */
    public final boolean turnEnabled;
    /** Whether "left"/"right" follows the slight-turn word. */
    public final boolean explicitDirection;
    /** Whether a U-turn is softened with "if possible". */
    public final boolean ifPossible;
    /** Whether a roundabout exit is spoken as an ordinal alone ("1st exit"). */
    public final boolean ordinalRoundabouts;
    /** Whether a waypoint on a roundabout gets its exit ordinal. */
    public final boolean waypointOrdinals;
    /** Whether rerouting is announced. */
    public final boolean reroutingAnnounced;
    /** The language's words for the manoeuvres that differ between languages. */
    public final PhraseWords streetNames;

    AgreementsData(boolean turnEnabled, boolean explicitDirection, boolean ifPossible, boolean ordinalRoundabouts, boolean waypointOrdinals, boolean reroutingAnnounced, PhraseWords streetNames) {
        this.turnEnabled = turnEnabled;
        this.explicitDirection = explicitDirection;
        this.ifPossible = ifPossible;
        this.ordinalRoundabouts = ordinalRoundabouts;
        this.waypointOrdinals = waypointOrdinals;
        this.reroutingAnnounced = reroutingAnnounced;
        this.streetNames = streetNames;
    }
}
