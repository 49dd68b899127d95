package report;

/**
 * The category of a traffic report chosen in the route preview's report dialog. Only the
 * category the app names is listed: an accident (the initial choice).
 */
public enum ReportType {
    ACCIDENT
}
