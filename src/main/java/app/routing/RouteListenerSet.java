package app.routing;

import java.util.ArrayList;

/**
 * The listeners told about changes of the user's saved routes. The list is shared: callers hold
 * its own lock while they add or remove a listener, and while they walk it.
 */
public final class RouteListenerSet {
    public final ArrayList<Object> listeners = new ArrayList<>();
}
