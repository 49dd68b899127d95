/*
 * Route list entry that only reports the phantom route type.
 */
package app.route5;

public final class PhantomRouteItem implements HasType {
    public final RouteType getType() {
        return RouteType.PHANTOM;
    }
}
