/*
 * Looks up speed limits by int key in a SparseArray held in an atomic reference.
 */
package app.speedlimit;

import app.callbacks.PointStore;
import app.geo.tiles.SectionLimit;

import android.util.SparseArray;

import java.util.concurrent.atomic.AtomicReference;

public final class SpeedLimitCache implements PointStore {
    public final AtomicReference<SparseArray<SectionLimit>> cache = new AtomicReference<>();

    /**
     * Returns null when no array is set or the key is absent. Otherwise it wraps the found limit
     * in a new holder on each call. The reference is read once, so a concurrent replacement never
     * mixes two arrays in one lookup.
     */
    public final SpeedLimitHolder getSpeedLimit(int location) {
        SpeedLimitHolder result = null;
        SparseArray<SectionLimit> data;
        if ((data = this.cache.get()) != null) {
            SectionLimit limit;
            if ((limit = data.get(location)) != null) {
                result = new SpeedLimitHolder(limit);
            }
        }

        return result;
    }
}
