/*
 * A Callable that builds a route's fragment Feature strings through
 * RouteFeatureBuilder.buildSegmentsJson. Kind 0 gives a non-live list with its trailing comma
 * trimmed, and any other kind a live list that keeps it.
 */
package app.route.map;

import app.slowdown.SegmentKey;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class SegmentsTask implements Callable {
    // 0 builds the non-live segments, any other value the live ones.
    public final int kind;
    public final RouteFeatureBuilder builder;
    public final SegmentKey route;

    public SegmentsTask(RouteFeatureBuilder routeFeatureBuilder, SegmentKey segmentKey, int kind) {
        this.kind = kind;
        this.builder = routeFeatureBuilder;
        this.route = segmentKey;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws InterruptedException, ExecutionException {
        switch (this.kind) {
            case 0:
                // Trimmed output starts with a comma, as in ",A,B". The live form below ends with
                // one too, as in ",A,B,".
                return this.builder.buildSegmentsJson(0, this.route, true);
            default:
                return this.builder.buildSegmentsJson(1, this.route, false);
        }
    }
}
