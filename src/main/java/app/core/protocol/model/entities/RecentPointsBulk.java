package app.core.protocol.model.entities;

/**
 * The recent points with the track samples recorded around them.
 */
public class RecentPointsBulk {
    public final PlacePoint[] points;
    public final TrackSample[] samples;

    public RecentPointsBulk(PlacePoint[] points, TrackSample[] samples) {
        this.points = points;
        this.samples = samples;
    }
}
