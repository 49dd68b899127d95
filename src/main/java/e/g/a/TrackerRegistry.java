package e.g.a;

import java.util.HashMap;
import java.util.Map;

import e.g.a.a.RegistryEntry;
import e.g.a.a.RegistryKey;

/** The application's registry of trackers by key (Application.getTrackerRegistry). */
public final class TrackerRegistry implements Registry<RegistryKey, RegistryEntry.Value> {
    private final Map<RegistryKey, RegistryEntry.Value> entries = new HashMap<RegistryKey, RegistryEntry.Value>();

    @Override
    public synchronized RegistryEntry.Value get(RegistryKey key) {
        return entries.get(key);
    }

    /** Registers entry's value under its key, replacing an earlier one. */
    public synchronized void register(RegistryEntry entry) {
        entries.put(entry.key, entry.value);
    }
}
