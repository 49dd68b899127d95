/*
 * Mutable pairing of a pinpoint and a Corner variant. toString uses the identity hash, since
 * hashCode is not overridden.
 */
package app.occlusion;

import geo.Point2;

public final class Occluder {
    public Point2 pinpoint;
    public Corner variant;

    @Override
    public final String toString() {
        return "Occluder hashCode: " + hashCode() + ", pinpoint: " + this.pinpoint + ", variant: " + this.variant;
    }
}
