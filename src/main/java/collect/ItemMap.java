package collect;

import app.model.DataDecoder;
import app.model.ResultHandler;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;

/**
 * Named decoders collected from a response (e.g. the catalog icons in
 * UserDataSynchronizer.syncUserData) and then handed on one by one, in insertion order.
 * A null decoder is kept and passed on like any other entry.
 */
public final class ItemMap {
    private final LinkedHashMap<String, DataDecoder> entries;

    /** The entries by name, in insertion order (the same map the other members use). */
    public final Map<String, DataDecoder> items;

    /** expectedSize is only a capacity hint. */
    public ItemMap(int expectedSize) {
        this.entries = new LinkedHashMap<>(Math.max(expectedSize, 1));
        this.items = this.entries;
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

    /** Calls action once per entry (name, decoder), in insertion order. */
    public void forEach(BiConsumer<? super String, ? super DataDecoder> action) {
        entries.forEach(action);
    }
}
