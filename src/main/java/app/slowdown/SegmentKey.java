/*
 * Wraps a RouteModel as a map key that equals only itself while hashing by the wrapped segment's
 * hashCode.
 */
package app.slowdown;

import app.route.RouteModel;

public final class SegmentKey {

    public final RouteModel segment;

    public SegmentKey(RouteModel segment) {
        this.segment = segment;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj;
    }

    @Override
    public final int hashCode() {
        return this.segment.hashCode();
    }
}
