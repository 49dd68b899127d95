/*
 * Keeps int keys in ascending order in keys, with each value at the same index in values; size
 * counts the used slots. Lookups binary-search that used prefix, and size() and keyAt() first
 * compact slots marked SearchTextWatcher.DELETED whenever garbage is set.
 */
package app.collection;

import java.util.Arrays;

/**
 * An int-keyed map kept in sorted arrays; removed slots hold SearchTextWatcher.DELETED and
 * garbage is set until they are compacted.
 */
public class SparseMap {
    public int[] keys = new int[10];
    public Object[] values = new Object[10];
    public int size;
    public boolean garbage;

    /**
     * Slides each live entry down over the marked slots, keeping the key order, and nulls the
     * value slots left behind.
     */
    private void gc() {
        int n = size;
        int o = 0;
        for (int i = 0; i < n; i++) {
            Object val = values[i];
            if (val != SearchTextWatcher.DELETED) {
                if (i != o) {
                    keys[o] = keys[i];
                    values[o] = val;
                    values[i] = null;
                }
                o++;
            }
        }
        garbage = false;
        size = o;
    }

    public int size() {
        if (garbage) {
            gc();
        }
        return size;
    }

    public int keyAt(int index) {
        if (garbage) {
            gc();
        }
        return keys[index];
    }

    public Object get(int key) {
        int i = Arrays.binarySearch(keys, 0, size, key);
        if (i < 0 || values[i] == SearchTextWatcher.DELETED) {
            return null;
        }
        return values[i];
    }

    public void put(int key, Object value) {
        int i = Arrays.binarySearch(keys, 0, size, key);
        if (i >= 0) {
            values[i] = value;
            return;
        }
        if (garbage) {
            gc();
            // Compaction moves entries, so the insertion point has to be searched again.
            i = Arrays.binarySearch(keys, 0, size, key);
        }
        // A miss returns minus the insertion point minus one; for keys 2, 5, 9 and key 7 it
        // returns -3, so i becomes 2 and 9 shifts right.
        i = ~i;
        // Full arrays double in length, for example from 10 slots to 20.
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        System.arraycopy(keys, i, keys, i + 1, size - i);
        System.arraycopy(values, i, values, i + 1, size - i);
        keys[i] = key;
        values[i] = value;
        size++;
    }
}
