package registry;

import app.model.ContentHash;
import app.model.FavoriteLocation;
import app.route.sync2.SuggestionSource;
import app.search4.Shortcut;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A registry of entries, plus the process-wide factory that makes a registry for an owner
 * (installed by the application at process start) and the default-argument bridge of
 * SuggestionSource.searchSuggestions.
 */
public final class Registry {
    /**
     * Makes the registry for the owner it is given; null until the application installs it.
     */
    public static Function1 factory;

    private final List<Object> entries = Collections.synchronizedList(new ArrayList<>());

    /**
     * Adds an entry; entries keep the order they were added in.
     */
    public final void add(Object entry) {
        this.entries.add(entry);
    }

    /**
     * Calls source.searchSuggestions with the defaults for the arguments whose bit is set in mask:
     * 8 = content hash, 16 = result limit; both default to null (no content hash, no limit).
     */
    public static Object searchWithDefaults(SuggestionSource source, FavoriteLocation anchor, String searchPhrase, Shortcut shortcut, ContentHash contentHash, Integer limit, int mask) {
        if ((mask & 8) != 0) {
            contentHash = null;
        }
        if ((mask & 16) != 0) {
            limit = null;
        }
        return source.searchSuggestions(anchor, searchPhrase, shortcut, contentHash, limit);
    }

    /** Same as searchWithDefaults (the name the label and suggestion tasks use). */
    public static Object query(SuggestionSource source, FavoriteLocation anchor, String searchPhrase, Shortcut shortcut, ContentHash contentHash, Integer limit, int mask) {
        return searchWithDefaults(source, anchor, searchPhrase, shortcut, contentHash, limit, mask);
    }
}
