/*
 * A mutable label candidate: a LabelStyle plus the placement a layout pass assigns to it
 * (pinpoint, screen dimensions, corner variant and a state code). Identity is a numeric id from a
 * static counter, so equality and hashing ignore placement, and a copy made with the copy
 * constructor equals its source.
 */
package app.map.render;

import android.graphics.Rect;
import app.occlusion.Corner;
import app.occlusion.LabelStyle;
import geo.Point2;
import barcode.writer.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class LabelCandidate {
    public final LabelStyle routeInfo;
    public Point2 pinpoint;
    public Rect dimensions;
    public final int id;
    /**
     * State codes per toString: 1 means INVALID_POSITION, 2 VALID_POSITION, 3 LIVE_NOT_IN_VIEW.
     * New candidates start at 1.
     */
    public int state = 1;
    public Corner variant;
    /**
     * Shared by all instances. Each new candidate takes the pre-incremented value, so the first id
     * is 1.
     */
    public static int idCounter;

    public LabelCandidate(LabelStyle routeInfoInstance) {
        int id = ++idCounter;
        this.id = id;
        this.routeInfo = routeInfoInstance;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof LabelCandidate)) {
            return false;
        }
        // Only the id is compared, so two candidates with different positions or states are still
        // equal if they share an id.
        return id == ((LabelCandidate) other).id;
    }

    @Override
    public final int hashCode() {
        // For example, id 3 hashes to 530. The hash depends only on id, matching equals.
        return id + 527;
    }

    @Override
    public final String toString() {
       int hashCode = this.hashCode();
       Point2 pinpoint = this.pinpoint;
       Rect dimensions = this.dimensions;
       int state = this.state;
       String stateName;
       if (state == 1) {
          stateName = "INVALID_POSITION";
       } else if (state == 2) {
          stateName = "VALID_POSITION";
       } else if (state == 3) {
          stateName = "LIVE_NOT_IN_VIEW";
       } else {
          // Any state outside 1 to 3 prints as the text "null".
          stateName = "null";
       }

       return HashUtil.newBuilderWithInt(hashCode, "Haze hashCode: ", ", routeInfoInstance: ").append(this.routeInfo).append(", pinpoint: ").append(pinpoint).append(", dimensions: ").append(dimensions).append(", state: ").append(stateName).append(", variant: ").append(this.variant).toString();
    }

    /**
     * Copies into a separate object: pinpoint and dimensions are duplicated, so changing the
     * copy's geometry leaves the source untouched. The source must have non-null dimensions, or
     * the null check throws.
     */
    public LabelCandidate(LabelCandidate source) {
       this.id = source.id;
       this.routeInfo = source.routeInfo;
       Point2 sourcePinpoint = source.pinpoint;
       this.pinpoint = sourcePinpoint != null ? sourcePinpoint.copy() : null;
       Rect sourceDimensions = source.dimensions;
       Intrinsics.checkNotNull(sourceDimensions);
       this.dimensions = new Rect(sourceDimensions);
       this.state = source.state;
       this.variant = source.variant;
    }
}
