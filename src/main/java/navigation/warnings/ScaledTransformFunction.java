/*
 * Maps a RouteWarning to a ScaledWarning built from its range and location plus the scale fixed at
 * construction, so every warning mapped by one instance shares that scale.
 */
package navigation.warnings;

import app.model.RouteWarning;

import scaling.ScaledWarning;

import java.util.function.Function;

/**
 * Transform function creating ScaledWarnings out of RouteWarning.
 */
public final class ScaledTransformFunction implements Function<RouteWarning,ScaledWarning> {
    public ScaledTransformFunction(float scale) {
        this.scale = scale;
    }

    public final float scale;

    @Override
    public final ScaledWarning apply(RouteWarning warning) {
        return new ScaledWarning(warning.range, scale, warning.location);
    }
}
