/*
 * Tests SpeedLimitCache lookups by section code. SectionLimit objects are built from DataChunk
 * fields and put in a SparseArray keyed by code. That array is set into the cache's cache
 * reference before getSpeedLimit is called. A found limit comes back wrapped in a holder's source
 * field; a missing code or no map at all gives null.
 */
package app.speedlimit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.util.SparseArray;

import app.chunk.DataChunk;
import app.geo.tiles.SectionLimit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Looking up a road's speed limit by its section code in the synchronised limit map. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpeedLimitCacheTest {

    /**
     * Fills the three chunk fields the SectionLimit is built from; the icon id is 0 because it
     * plays no part in these checks.
     */
    private static SectionLimit limit(int id, float kmh) {
        DataChunk chunk = new DataChunk();
        chunk.putInt(id, "identifier");
        chunk.putFloat(kmh, "limit");
        chunk.putInt(0, "icon.id");
        return new SectionLimit(chunk);
    }

    @Test
    public void findsLimitByCodeInTheCurrentMap() {
        SpeedLimitCache cache = new SpeedLimitCache();
        SparseArray<SectionLimit> limits = new SparseArray<>();
        SectionLimit fifty = limit(5, 50f);
        limits.put(5, fifty);
        // The cache field is a settable reference, so setting it swaps in the whole map at once.
        cache.cache.set(limits);

        SpeedLimitHolder holder = cache.getSpeedLimit(5);

        assertSame(fifty, holder.source);
        assertEquals(50f, holder.source.getMaxSpeed(), 0f);
        // Code 6 is absent from the map, so the result is null rather than a holder with no
        // source.
        assertNull(cache.getSpeedLimit(6));
    }

    @Test
    public void noMapYetGivesNoLimit() {
        // A new cache has no map set, and the lookup returns null instead of failing.
        assertNull(new SpeedLimitCache().getSpeedLimit(5));
    }
}
