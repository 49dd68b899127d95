package collect;

import app.model.DataDecoder;
import app.model.ResultHandler;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Named decoders collected from a response (e.g. the catalog icons in
 * UserDataSynchronizer.syncUserData) and then handed on one by one, in insertion order.
 * A null decoder is kept and passed on like any other entry.
 */
public final class ItemMap {
    private final LinkedHashMap<String, DataDecoder> entries;

    /** expectedSize is only a capacity hint. */
    public ItemMap(int expectedSize) {
        this.entries = new LinkedHashMap<>(Math.max(expectedSize, 1));
    }

    /** Stores decoder under name, replacing an earlier entry with that name. */
    public void put(String name, DataDecoder decoder) {
        entries.put(name, decoder);
    }

    /** Calls handler once per entry, in insertion order. */
    public void forEachEntry(ResultHandler handler) {
        for (Map.Entry<String, DataDecoder> entry : entries.entrySet()) {
            handler.handle(entry.getKey(), entry.getValue());
        }
    }
}
