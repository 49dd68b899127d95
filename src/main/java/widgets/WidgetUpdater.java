package widgets;

/**
 * The type under which the DI container hands out the map screen's search bar controller
 * (app.search2.SearchBarController); its users cast it to that class for the search bar calls.
 */
public interface WidgetUpdater {
}
