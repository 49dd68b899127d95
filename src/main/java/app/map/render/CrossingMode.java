package app.map.render;

/**
 * How a label range crosses the occluded sections around it (CrossingState): ALL_IN has no
 * crossing section, BOTH_CROSSING has one at each end, ENDING_CROSSING only at the end and
 * BEGINNING_CROSSING only at the start. RouteRefiner places the label candidate in the free gap
 * accordingly.
 */
public enum CrossingMode {
    ALL_IN,
    BOTH_CROSSING,
    ENDING_CROSSING,
    BEGINNING_CROSSING
}
