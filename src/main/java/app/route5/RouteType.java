package app.route5;

/**
 * Row type of the saved-routes list: a saved route, or the trailing placeholder row. The adapter
 * inflates the placeholder layout for ordinal 1 and binds only DEFAULT rows to a route view.
 */
public enum RouteType {
    DEFAULT,
    PHANTOM
}
