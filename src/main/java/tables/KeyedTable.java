package tables;

import java.util.Arrays;

/**
 * Keys kept sorted by hash code in {@link #keys}, values beside them in {@link #values}.
 * {@link #findInsertIndex} gives the index of a key, or {@code ~insertionPoint} when absent; callers
 * store at {@code ~index} directly, so the arrays grow and shift to open that slot.
 */
public final class KeyedTable<K, V> {
    public Object[] keys;
    public Object[] values;
    public int size;

    public KeyedTable(int capacity) {
        keys = new Object[Math.max(capacity, 4)];
        values = new Object[keys.length];
    }

    /** Index of key, or the bitwise complement of where it belongs; opens that slot when absent. */
    public int findInsertIndex(Object key) {
        int h = key == null ? 0 : key.hashCode();
        int lo = 0, hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            Object k = keys[mid];
            int mh = k == null ? 0 : k.hashCode();
            if (mh < h) lo = mid + 1;
            else if (mh > h) hi = mid - 1;
            else {
                // same hash: scan neighbours with the same hash for an equal key
                for (int i = mid; i >= 0 && hashOf(keys[i]) == h; i--) if (java.util.Objects.equals(keys[i], key)) return i;
                for (int i = mid + 1; i < size && hashOf(keys[i]) == h; i++) if (java.util.Objects.equals(keys[i], key)) return i;
                lo = mid;
                break;
            }
        }
        openSlot(lo);
        return ~lo;
    }

    private static int hashOf(Object k) { return k == null ? 0 : k.hashCode(); }

    private void openSlot(int at) {
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        System.arraycopy(keys, at, keys, at + 1, size - at);
        System.arraycopy(values, at, values, at + 1, size - at);
        keys[at] = null;
        values[at] = null;
        size++;
    }

    @SuppressWarnings("unchecked")
    public V get(K key) {
        int h = hashOf(key);
        for (int i = 0; i < size; i++) if (hashOf(keys[i]) == h && java.util.Objects.equals(keys[i], key)) return (V) values[i];
        return null;
    }
}
