package app.map.snap;

/**
 * Matches positions to a route's polyline. {@link RouteSnapper} is the implementation; callers
 * use it directly, so this type only names the role.
 */
public interface Snapper {
}
