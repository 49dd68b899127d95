package widgets;

/**
 * A type under which the DI container (app.di2) hands out the map screen's search bar controller
 * (app.search2.SearchBarController implements it); its users, such as the search view model, cast
 * it to that class for the search bar calls.
 */
public interface WidgetRenderer {
}
