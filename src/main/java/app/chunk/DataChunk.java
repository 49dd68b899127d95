package app.chunk;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * One node of the key-value tree the app sends to and reads from its servers (ChunkWriter writes
 * it, BitmapLoader.readObjectMap reads it back). Keys are strings; values are boxed primitives,
 * strings, nested chunks and arrays of those. Values that can write themselves (DataChunkable) go
 * in as their chunk. A null value writes no key, so it reads back as null.
 *
 * <p>The entries are kept in one sorted map, reachable as {@link #values}, {@link #map},
 * {@link #v}, {@link #entries} or {@link #children}. Most put methods take the value first and the key second; the ones named after
 * chunks and arrays take the key first, and several accept either order.
 */
public class DataChunk implements DataChunkable, LocationSource {
    public final DataMap values;
    public final DataMap map;
    public final DataMap v;
    public final DataMap entries;
    public final DataMap children;

    public DataChunk() {
        this.values = new DataMap();
        this.map = this.values;
        this.v = this.values;
        this.entries = this.values;
        this.children = this.values;
    }

    /** A chunk is its own source, so it can be passed where a LocationSource is read. */
    @Override
    public DataChunk getChunk() {
        return this;
    }

    /** Returns the value under the key, or null when the key is absent. */
    public final Object get(String key) {
        return this.values.get(key);
    }

    // Typed reads: the value under the key cast to what the writer put there; a missing key
    // reads as null (getInt then throws).

    public final String getString(String key) {
        return (String) this.values.get(key);
    }

    public final int getInt(String key) {
        return ((Number) this.values.get(key)).intValue();
    }

    public final int[] getIntArray(String key) {
        return (int[]) this.values.get(key);
    }

    /** The nested chunk under the key; a DataChunkable is stored as its chunk. */
    public final DataChunk getChunk(String key) {
        return (DataChunk) this.values.get(key);
    }

    /** The array of nested chunks under the key, as putChunks/putArray store it. */
    public final DataChunk[] getChunkArray(String key) {
        return (DataChunk[]) this.values.get(key);
    }

    public final boolean containsKey(String key) {
        return this.values.containsKey(key);
    }

    @Override // app.chunk.DataChunkable
    public final DataChunk toDataChunk() {
        return this;
    }

    /**
     * Turns a value into what a chunk stores: DataChunkable values become their chunk, arrays
     * and collections of them become a DataChunk array. Anything else is kept as given.
     */
    static Object toStored(Object value) {
        if (value instanceof DataChunkable) {
            return ((DataChunkable) value).toDataChunk();
        }
        if (value instanceof DataChunkable[] && !(value instanceof DataChunk[])) {
            return toChunks((DataChunkable[]) value);
        }
        if (value instanceof Collection) {
            Collection<?> items = (Collection<?>) value;
            DataChunk[] chunks = new DataChunk[items.size()];
            int i = 0;
            for (Object item : items) {
                chunks[i++] = item == null ? null : ((DataChunkable) item).toDataChunk();
            }
            return chunks;
        }
        return value;
    }

    static DataChunk[] toChunks(DataChunkable[] items) {
        DataChunk[] chunks = new DataChunk[items.length];
        for (int i = 0; i < items.length; i++) {
            chunks[i] = items[i] == null ? null : items[i].toDataChunk();
        }
        return chunks;
    }

    private void store(String key, Object value) {
        if (value == null) {
            return;
        }
        this.values.put(key, toStored(value));
    }

    // General values, value first

    public final void put(Object value, String key) {
        this.store(key, value);
    }

    public final void put(String value, String key) {
        this.store(key, value);
    }

    public final void put(String key, Object value) {
        this.store(key, value);
    }

    public final void put(String key, DataChunkable value) {
        this.store(key, value);
    }

    public final void putValue(Object value, String key) {
        this.store(key, value);
    }

    public final void putValue(String value, String key) {
        this.store(key, value);
    }

    public final void putValue(String key, Object value) {
        this.store(key, value);
    }

    public final void putObject(Object value, String key) {
        this.store(key, value);
    }

    public final void putObject(String value, String key) {
        this.store(key, value);
    }

    public final void putObject(String key, Object value) {
        this.store(key, value);
    }

    /** Stores the value when it is not null; a null value leaves the key absent. */
    public final void putOptional(Object value, String key) {
        this.store(key, value);
    }

    // Scalars

    public final void putBoolean(boolean value, String key) {
        this.values.put(key, value);
    }

    public final void putBoolean(String key, boolean value) {
        this.values.put(key, value);
    }

    public final void putBooleanObject(Boolean value, String key) {
        this.store(key, value);
    }

    public final void putByte(byte value, String key) {
        this.values.put(key, value);
    }

    public final void putByte(String key, byte value) {
        this.values.put(key, value);
    }

    public final void putShort(short value, String key) {
        this.values.put(key, value);
    }

    public final void putShort(String key, short value) {
        this.values.put(key, value);
    }

    public final void putInt(int value, String key) {
        this.values.put(key, value);
    }

    public final void putInt(String key, int value) {
        this.values.put(key, value);
    }

    /** Stores an int under the key, like {@link #putInt(int, String)}. */
    public final void getChunk2(int value, String key) {
        this.values.put(key, value);
    }

    public final void putIntegerObject(Integer value, String key) {
        this.store(key, value);
    }

    public final void putLong(long value, String key) {
        this.values.put(key, value);
    }

    public final void putLong(String key, long value) {
        this.values.put(key, value);
    }

    public final void putLongObject(Long value, String key) {
        this.store(key, value);
    }

    public final void putFloat(float value, String key) {
        this.values.put(key, value);
    }

    public final void putFloat(String key, float value) {
        this.values.put(key, value);
    }

    public final void putFloatObject(Float value, String key) {
        this.store(key, value);
    }

    public final void putDouble(double value, String key) {
        this.values.put(key, value);
    }

    public final void putDouble(String key, double value) {
        this.values.put(key, value);
    }

    public final void putString(String value, String key) {
        this.store(key, value);
    }

    // Arrays of scalars, value first

    public final void putBooleans(boolean[] value, String key) {
        this.store(key, value);
    }

    public final void putBytes(byte[] value, String key) {
        this.store(key, value);
    }

    public final void putShorts(short[] value, String key) {
        this.store(key, value);
    }

    public final void putInts(int[] value, String key) {
        this.store(key, value);
    }

    public final void putLongs(long[] value, String key) {
        this.store(key, value);
    }

    public final void putStrings(String[] value, String key) {
        this.store(key, value);
    }

    public final void putStringArray(String[] value, String key) {
        this.store(key, value);
    }

    // Nested chunks, key first

    public final void putChunk(String key, DataChunkable value) {
        this.store(key, value);
    }

    public final void putChunk(DataChunkable value, String key) {
        this.store(key, value);
    }

    public final void putChunkable(String key, DataChunkable value) {
        this.store(key, value);
    }

    public final void putEntity(String key, DataChunkable value) {
        this.store(key, value);
    }

    public final void putEntities(String key, DataChunkable[] items) {
        this.store(key, items);
    }

    public final void putChunks(String key, DataChunkable[] items) {
        this.store(key, items);
    }

    public final void putChunks(String key, Collection<? extends DataChunkable> items) {
        this.store(key, items);
    }

    public final void putChunkArray(String key, DataChunkable[] items) {
        this.store(key, items);
    }

    public final void putChunkableArray(String key, DataChunkable[] items) {
        this.store(key, items);
    }

    public final void putArray(String key, DataChunkable[] items) {
        this.store(key, items);
    }

    public final void putArray(String key, Collection<? extends DataChunkable> items) {
        this.store(key, items);
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("{");
        Iterator<Map.Entry<String, Object>> entries = this.values.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<String, Object> entry = entries.next();
            out.append(entry.getKey()).append('=').append(valueText(entry.getValue()));
            if (entries.hasNext()) {
                out.append(", ");
            }
        }
        return out.append('}').toString();
    }

    private static String valueText(Object value) {
        if (value instanceof Object[]) {
            return Arrays.deepToString((Object[]) value);
        }
        if (value instanceof boolean[]) {
            return Arrays.toString((boolean[]) value);
        }
        if (value instanceof byte[]) {
            return Arrays.toString((byte[]) value);
        }
        if (value instanceof short[]) {
            return Arrays.toString((short[]) value);
        }
        if (value instanceof int[]) {
            return Arrays.toString((int[]) value);
        }
        if (value instanceof long[]) {
            return Arrays.toString((long[]) value);
        }
        if (value instanceof float[]) {
            return Arrays.toString((float[]) value);
        }
        if (value instanceof double[]) {
            return Arrays.toString((double[]) value);
        }
        return String.valueOf(value);
    }
}
