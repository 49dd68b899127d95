package app.crashlog;

import android.content.SharedPreferences;

import app.crashreport.AggregatedCrashData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The crash reports kept for a later upload. Reports with the same aggregated stack trace are kept
 * as one entry that counts them; the entries live in memory and are written as JSON to the crash
 * log's shared preferences on every change.
 */
public final class CacheData {
    /** Preference key of the JSON list of entries. */
    public static final String ENTRIES_KEY = "entries";
    private static final Type ENTRY_LIST = new TypeToken<ArrayList<AggregatedCrashData>>() {}.getType();

    private final Gson gson = new Gson();
    private final ArrayList<AggregatedCrashData> entries;

    public CacheData(int initialCapacity) {
        this.entries = new ArrayList<>(initialCapacity);
    }

    /** Replaces the entries in memory with those stored in preferences. */
    public final synchronized void load(SharedPreferences preferences) {
        this.entries.clear();
        String json = preferences.getString(ENTRIES_KEY, null);
        if (json != null) {
            ArrayList<AggregatedCrashData> stored = this.gson.fromJson(json, ENTRY_LIST);
            if (stored != null) {
                this.entries.addAll(stored);
            }
        }
    }

    /**
     * Stores entry, or counts it into the kept entry with the same aggregated stack trace, marks
     * it as last occurred at nowMillis and writes the entries. Returns the kept entry.
     */
    public final synchronized AggregatedCrashData saveEntry(SharedPreferences preferences, AggregatedCrashData entry, long nowMillis) {
        AggregatedCrashData kept = null;
        for (AggregatedCrashData candidate : this.entries) {
            if (candidate == entry || candidate.getAggregateableStacktrace().equals(entry.getAggregateableStacktrace())) {
                kept = candidate;
                break;
            }
        }
        if (kept == null) {
            kept = entry;
            this.entries.add(kept);
        } else if (kept != entry) {
            kept.setCount(kept.getCount() + entry.getCount());
        }
        kept.setLastOccured(nowMillis);
        write(preferences);
        return kept;
    }

    /** A copy of the entries that occurred at or before nowMillis. */
    public final synchronized List<AggregatedCrashData> loadEntries(long nowMillis) {
        ArrayList<AggregatedCrashData> result = new ArrayList<>(this.entries.size());
        for (AggregatedCrashData entry : this.entries) {
            if (entry.getLastOccured() <= nowMillis) {
                result.add(entry);
            }
        }
        return result;
    }

    /** Drops entry (or the kept entry with its aggregated stack trace) and writes the rest. */
    public final synchronized void removeEntry(SharedPreferences preferences, AggregatedCrashData entry) {
        for (Iterator<AggregatedCrashData> iterator = this.entries.iterator(); iterator.hasNext(); ) {
            AggregatedCrashData candidate = iterator.next();
            if (candidate == entry || candidate.getAggregateableStacktrace().equals(entry.getAggregateableStacktrace())) {
                iterator.remove();
            }
        }
        write(preferences);
    }

    /** Drops every entry, in memory and in preferences. */
    public final synchronized void clearEntries(SharedPreferences preferences) {
        this.entries.clear();
        preferences.edit().remove(ENTRIES_KEY).commit();
    }

    private void write(SharedPreferences preferences) {
        preferences.edit().putString(ENTRIES_KEY, this.gson.toJson(this.entries, ENTRY_LIST)).commit();
    }
}
