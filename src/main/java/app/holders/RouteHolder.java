package app.holders;

/** Holds a route model (the route the label measurer reads its profile from). */
public class RouteHolder {
    public final Object route;

    public RouteHolder(Object route) {
        this.route = route;
    }
}
