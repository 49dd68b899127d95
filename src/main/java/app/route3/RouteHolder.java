/*
 * Wraps a RouteDescriptor and carries an id of its own.
 */
package app.route3;

public final class RouteHolder extends IdentifiedBase {
    public final RouteDescriptor descriptor;

    public RouteHolder(RouteDescriptor routeDescriptor) {
        this.descriptor = routeDescriptor;
    }
}
