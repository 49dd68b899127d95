package model;

/** Identifies one computed route (and its alternatives) by the server's route id. */
public class RouteIdentifier {
    public final long id;

    public RouteIdentifier(long id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RouteIdentifier && ((RouteIdentifier) o).id == id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }
}
