package ranking;

/**
 * A slot of the ranking route selection. Only the slot the app names is listed: the current route.
 */
public enum RouteSlot {
    CURRENT
}
