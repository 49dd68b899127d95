package app.core.protocol.model.entities;

import app.core.geo.GeoPoint;
import java.util.Date;

/**
 * One recorded position of a track, with the index of the trip it belongs to and its time.
 */
public class TrackSample {
    public final GeoPoint position;
    public final int trackIndex;
    public final Date time;

    public TrackSample(GeoPoint position, int trackIndex, Date time) {
        this.position = position;
        this.trackIndex = trackIndex;
        this.time = time;
    }
}
