package report;

/**
 * The category of a traffic report chosen in the route preview's report dialog. Only the
 * categories the app names are listed: an accident (the initial choice) and a map repair (the
 * only category that takes a voice-note comment, see MapStateMachine's CbMenuItemSelected).
 */
public enum ReportType {
    ACCIDENT("accident"),
    REPAIR("repair");

    /** The category's name as reported with a sent report (the constant's name in lower case). */
    public final String identifier;

    ReportType(String identifier) {
        this.identifier = identifier;
    }
}
