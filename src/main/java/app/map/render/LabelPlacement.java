package app.map.render;

import android.graphics.Point;

import java.util.EnumMap;

/**
 * Holds a label's scale, origin, per-key offsets and candidate.
 */
public final class LabelPlacement {
    public final float scale;
    public final Point origin;
    public final EnumMap offsets;
    public final LabelCandidate candidate;

    public LabelPlacement(float scale, Point origin, EnumMap offsets, LabelCandidate candidate) {
       this.scale = scale;
       this.origin = origin;
       this.offsets = offsets;
       this.candidate = candidate;
    }
}
