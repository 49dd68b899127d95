/*
 * Holds the state of a suspended findNearestMarker call: the resumed value, the state flags, and
 * the origin point and cache it keeps across suspension.
 */
package app.guidance2;

import android.graphics.Point;

import java.util.Map;

public final class LookupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int stateFlags;
    public Point origin;
    public Map cache;
    public final NearestMarkerFinder owner;

    public LookupContinuation(NearestMarkerFinder nearestMarkerFinder, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = nearestMarkerFinder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit before re-entering, so findNearestMarker can tell it is resuming
        // rather than starting.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.findNearestMarker(null, this);
    }
}
