package com.welrira.net.protocol.objects;

import java.util.Arrays;

/**
 * POI categories shown highlighted on the map on top of a POI filter (the map screen adds the
 * category of the point it opened on and clears the set when it closes).
 */
public final class PoiHighlights {
    /** The highlighted category ids, each once, in the order they were added. */
    public int[] ids = new int[0];

    /** Adds a category; one already present is not added again. */
    public void add(int categoryId) {
        if (contains(categoryId)) {
            return;
        }
        int[] grown = Arrays.copyOf(ids, ids.length + 1);
        grown[ids.length] = categoryId;
        ids = grown;
    }

    public boolean contains(int categoryId) {
        for (int id : ids) {
            if (id == categoryId) {
                return true;
            }
        }
        return false;
    }
}
