package storage;

import java.util.ArrayList;
import java.util.List;

import app.model.FavoriteLocation;

/**
 * The points the user used last, newest first, at most {@link #MAX_ITEMS}; a point used again
 * moves to the front. Readers lock on this object (the list is changed from other threads).
 */
public final class RecentPoints {
    public static final int MAX_ITEMS = 20;

    public final List<FavoriteLocation> items = new ArrayList<FavoriteLocation>();

    public synchronized void add(FavoriteLocation point) {
        if (point == null) {
            return;
        }
        items.remove(point);
        items.add(0, point);
        while (items.size() > MAX_ITEMS) {
            items.remove(items.size() - 1);
        }
    }

    public synchronized List<FavoriteLocation> snapshot() {
        return new ArrayList<FavoriteLocation>(items);
    }
}
