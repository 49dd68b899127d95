/*
 * A Robolectric test that getCacheFile answers locations.bin inside a locations folder of the
 * context's cache directory, and that this folder exists once the call returns.
 */
package location3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Where the stored location fixes live: cache/locations/locations.bin, its folder made on first use. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationCacheTest {

    @Test
    public void cacheFileIsInItsOwnFolderUnderTheCacheDir() {
        Context context = RuntimeEnvironment.getApplication();
        File folder = new File(context.getCacheDir(), "locations");

        File file = new LocationCache(context).getCacheFile();

        assertEquals(new File(folder, "locations.bin"), file);
        // The folder is checked after getCacheFile returns, which shows the call creates it when
        // it is missing.
        assertTrue(folder.isDirectory());
    }
}
