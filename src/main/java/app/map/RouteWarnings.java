package app.map;

/**
 * The map screen's views that an intent can open, sent as the "extra.map.view.id" string extra
 * (MapIntentFactory, PointMenuClickListener) and read back by MapActivityController through
 * LocationHelper.findById, which matches {@link #id}.
 *
 * MapActivityController picks the entry path by ordinal: 2 search results, 5 point detailing for
 * the trip planner, 11 place details. The VIEW_n constants only hold the ordinals in between; their
 * real views are not known and nothing sends them.
 */
public enum RouteWarnings {
    VIEW_0("view_0"),
    VIEW_1("view_1"),
    /** The search results panel (ordinal 2). */
    SEARCH_RESULT_PANEL("search_result_panel"),
    VIEW_3("view_3"),
    VIEW_4("view_4"),
    /** A point shown in detail for the trip planner (ordinal 5). */
    DETAILING_POINT_PLANNER("detailing_point_planner"),
    VIEW_6("view_6"),
    VIEW_7("view_7"),
    VIEW_8("view_8"),
    VIEW_9("view_9"),
    VIEW_10("view_10"),
    /** The place details sheet (ordinal 11). */
    PLACE_DETAILS("place_details");

    /** The string sent in the intent extra. */
    public final String id;

    RouteWarnings(String id) {
        this.id = id;
    }
}
