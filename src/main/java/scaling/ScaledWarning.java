package scaling;

import app.model.CameraView;
import geo.FixedCoordinate;

/**
 * A route warning prepared for drawing at one scale: the warning's range (null when it has none),
 * the scale and the warning's location.
 */
public final class ScaledWarning {
    public final CameraView range;
    public final float scale;
    public final FixedCoordinate location;

    public ScaledWarning(CameraView range, float scale, FixedCoordinate location) {
        this.range = range;
        this.scale = scale;
        this.location = location;
    }
}
