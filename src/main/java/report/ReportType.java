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

    /** The filter that picks the categories the report options menu offers. */
    public static final app.menu.filter.MenuItemFilter Companion = new app.menu.filter.MenuItemFilter();

    /**
     * The warning type id the report is sent as (the shared warning codes of
     * com.pellevio.datamodel.j2me.NavigationConstants: ACCIDENT 27, REPAIR 26).
     */
    public final short warningId = ordinal() == 0
            ? com.pellevio.datamodel.j2me.NavigationConstants.ACCIDENT
            : com.pellevio.datamodel.j2me.NavigationConstants.REPAIR;

    /** The menu cell's icon (the car warnings grid and the report menu). */
    public final int iconRes = ordinal() == 0
            ? pl.welrira.market.R.drawable.warning_icon
            : pl.welrira.market.R.drawable.bubble_menu_report_map_repair;

    /** The menu cell's title. */
    public final int titleRes = ordinal() == 0
            ? pl.welrira.market.R.string.cb_menu_accident
            : pl.welrira.market.R.string.cb_menu_repair;

    /** The warning type id the report is sent as, as the map controller matches it against a warning type's id. */
    public final int typeId = warningId;
}
