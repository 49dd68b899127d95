/*
 * Static initialization checks a fixed table of two named server endpoints, requiring non-null
 * names and values and no duplicate names, and then sets the shared initialized flag.
 */
package app.flow;

import app.ui.UiUtils;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ServerEnvironments {
    public static final AtomicBoolean initialized;

    static {
        AbstractMap.SimpleEntry simpleEntry = new AbstractMap.SimpleEntry("beta-stable", "https://beta-stable.app.example/Service/protocol/v3");
        AbstractMap.SimpleEntry simpleEntry2 = new AbstractMap.SimpleEntry("sales-beta-markets", "https://sales-beta-markets.app.example/Service/protocol/v3");
        Map.Entry[] entryArr = {simpleEntry, simpleEntry2};
        HashMap hashMap = new HashMap(2);
        for (int i = 0; i < 2; i++) {
            Map.Entry entry = entryArr[i];
            Object key = entry.getKey();
            Objects.requireNonNull(key);
            Object value = entry.getValue();
            Objects.requireNonNull(value);
            // A repeated name throws, which makes initialization of this class fail.
            if (hashMap.put(key, value) != null) {
                throw new IllegalArgumentException(UiUtils.concatObject(key, "duplicate key: "));
            }
        }
        Map unmodifiableMap = Collections.unmodifiableMap(hashMap);
        new HashMap(unmodifiableMap);
        // The flag is set only after the checks pass. Reading it, as BuildFlags does, forces those
        // checks to run first.
        initialized = new AtomicBoolean(true);
    }
}
