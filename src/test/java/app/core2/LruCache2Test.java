package app.core2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.ArrayList;

import org.junit.Test;

/** The bounded least-recently-used map that StoreBase keeps its loaders in. */
@SuppressWarnings("unchecked")
public class LruCache2Test {

    @Test
    public void dropsLeastRecentlyUsedEntryWhenFull() {
        LruCache2 cache = new LruCache2(4, 2);
        cache.put("a", 1);
        cache.put("b", 2);
        cache.get("a"); // a read refreshes "a", so "b" is now the eldest

        cache.put("c", 3);

        assertEquals(2, cache.size());
        assertTrue(cache.containsKey("a"));
        assertFalse(cache.containsKey("b"));
        assertEquals(Arrays.asList("a", "c"), new ArrayList<>(cache.keySet()));
    }
}
