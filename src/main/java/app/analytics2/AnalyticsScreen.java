package app.analytics2;

/**
 * Screen an analytics event was started from; AnalyticsEvents sends its name() as the METHOD
 * parameter (for example of "report_map_repair_clicked").
 */
public enum AnalyticsScreen {
    /** The map's bubble (context) menu. */
    BUBBLE_MENU,
    /** The report (CB) menu's repair item. */
    CB_REPORT_MENU
}
