/*
 * A Callable that renders a whole route as one GeoJSON Feature string through RouteFeatureBuilder.
 * It covers points 0 through endIndex - 1 with fragment variant 0 and no aggregation level.
 */
package app.route.map;

import app.slowdown.SegmentKey;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class FeatureStringTask implements Callable {
    // 0 builds the non-live feature, any other value the live one.
    public final int kind;
    public final RouteFeatureBuilder builder;
    /**
     * Exclusive end: endIndex 5 yields a line over points 0 to 4.
     */
    public final int endIndex;
    public final SegmentKey route;

    public FeatureStringTask(RouteFeatureBuilder routeFeatureBuilder, SegmentKey segmentKey, int endIndex, int kind) {
        this.kind = kind;
        this.builder = routeFeatureBuilder;
        this.route = segmentKey;
        this.endIndex = endIndex;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws InterruptedException, ExecutionException {
        // The branches differ only in the is_live value passed, 0 or 1.
        switch (this.kind) {
            case 0:
                return this.builder.buildFeatureJson(0, 0, this.route, 0, this.endIndex - 1, null).toString();
            default:
                return this.builder.buildFeatureJson(1, 0, this.route, 0, this.endIndex - 1, null).toString();
        }
    }
}
