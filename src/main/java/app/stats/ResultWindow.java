package app.stats;

import app.route.SnapResult;

import java.util.ArrayList;

/**
 * The snap qualities of a route over the last CAPACITY fixes, so the route tracker can compare a
 * route with its alternatives on their recent average rather than on one fix. Guarded by lock.
 */
public final class ResultWindow {
    public static final int CAPACITY = 10;

    public final Object lock = new Object();
    /** The qualities (Float), oldest first. */
    public final Object items = new ArrayList<Float>();

    /** Adds one fix's snap quality (0 for no snap), dropping the oldest beyond CAPACITY. */
    @SuppressWarnings("unchecked")
    public void add(SnapResult snap) {
        float quality = snap != null ? snap.snapQuality : 0f;
        synchronized (this.lock) {
            ArrayList<Float> list = (ArrayList<Float>) this.items;
            list.add(quality);
            while (list.size() > CAPACITY) {
                list.remove(0);
            }
        }
    }

    /** The mean of the first count qualities; 0 for an empty window. */
    @SuppressWarnings("unchecked")
    public float average(int count) {
        synchronized (this.lock) {
            ArrayList<Float> list = (ArrayList<Float>) this.items;
            int n = Math.min(count, list.size());
            if (n <= 0) {
                return 0f;
            }
            float sum = 0f;
            for (int i = 0; i < n; i++) {
                sum += list.get(i);
            }
            return sum / n;
        }
    }

    @SuppressWarnings("unchecked")
    public void clear() {
        synchronized (this.lock) {
            ((ArrayList<Float>) this.items).clear();
        }
    }
}
