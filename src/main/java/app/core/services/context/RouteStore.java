/*
 * Keeps saved routes in a copy-on-write list that threads may read while others add or remove.
 */
package app.core.services.context;

import com.welrira.services.map.RouteRepresentation;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the routes the user saved.
 */
public class RouteStore {
    private final List<RouteRepresentation> routes = new CopyOnWriteArrayList<>();

    /**
     * Copies into a new ArrayList, so changes made by the caller leave the store untouched.
     */
    public List<RouteRepresentation> getAll() {
        return new ArrayList<>(routes);
    }

    public void add(RouteRepresentation route) {
        routes.add(route);
    }

    public boolean remove(RouteRepresentation route) {
        return routes.remove(route);
    }
}
