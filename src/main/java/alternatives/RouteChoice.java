package alternatives;

import androidx.databinding.ObservableField;

import app.route.RouteModel;

/**
 * The route the user picked among the alternatives of a navigation start. Selecting one sets the
 * observable that the map's state handlers watch to start navigating on that route.
 */
public final class RouteChoice {
    /** The chosen route (a RouteModel), or null before a choice is made. */
    public final ObservableField route;

    public RouteChoice(ObservableField route) {
        this.route = route;
    }

    /** Records the chosen route and notifies the observers of {@link #route}. */
    public final void select(RouteModel alternative) {
        route.set(alternative);
    }

    /** The chosen route, or null. */
    public final RouteModel getSelected() {
        return (RouteModel) route.get();
    }
}
