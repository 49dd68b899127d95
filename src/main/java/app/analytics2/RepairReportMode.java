package app.analytics2;

/** Kind of map repair report, sent as the "MODE" parameter of its analytics event. */
public enum RepairReportMode {
    /** The report carries a voice note. */
    WITH_VOICE_NOTE,
    /** The report has no voice note. */
    WITHOUT_VOICE_NOTE
}
