/*
 * Marker interface adding nothing to PointSource, implemented by RouteTracker.
 */
package app.route.tracking;

import app.callbacks.PointSource;

public interface RouteTrackingListener extends PointSource {
}
