/*
 * Writes a remaining distance into the route store's preferences, which RouteStoreQuery mode 0
 * reads back.
 */
package app.route5;

public final class DistanceLeftSaver implements Runnable {
    public final LastRouteStore store;
    public final double distanceLeft;

    public DistanceLeftSaver(LastRouteStore store, double distanceLeft) {

        this.store = store;
        this.distanceLeft = distanceLeft;
    }

    @Override
    public final void run() {
        // The distance is narrowed to a float before storing, and commit writes synchronously.
        this.store.prefs.edit().putFloat("prefs.distance_left", (float)this.distanceLeft).commit();

    }

}
