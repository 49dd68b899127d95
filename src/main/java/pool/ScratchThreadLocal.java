package pool;

import app.geo.GeoUtils;
import app.geo.PolylineMatcher;

/**
 * A per-thread scratch object reused by hot geometry code, so no allocation happens per call.
 * kind picks the object: 8 is the polyline matcher of route snapping; any other kind gives a
 * scratch list.
 */
public final class ScratchThreadLocal extends ThreadLocal<Object> {
    public final int kind;

    public ScratchThreadLocal(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        if (kind == 8) {
            return new PolylineMatcher(new GeoUtils(null, null, null));
        }
        return new java.util.ArrayList<Object>();
    }
}
