package panels;

/**
 * The kinds of panel the map screen's panel stack shows. Only the kinds the app names are
 * listed: the route loading panel, the first route alternatives, and ongoing navigation.
 */
public enum PanelType {
    RouteLoading,
    InitialRouteAlternatives,
    OngoingNavigation
}
