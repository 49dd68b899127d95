/*
 * Gives the CacheStore base class the file name locations.bin and the directory name locations for
 * stored locations.
 */
package location3;

import android.content.Context;

import app.storage.CacheStore;

public final class LocationCache extends CacheStore {
    @Override
    public final String getFileName() {
        return "locations.bin";
    }

    @Override
    public final String getDirectoryName() {
        return "locations";
    }

    public LocationCache(Context context) {
        super(context);
    }
}
