/*
 * Stores location data under the name "locations", the same name LocationsPlugin restores from;
 * all other behaviour comes from DataStorer.
 */
package location3;

import app.crypto.CipherProvider;

import app.storage.DataStorer;
import app.storage.CacheConfig;

@SuppressWarnings("unused")
public final class LocationsFeature extends DataStorer {

    public LocationsFeature(CipherProvider cipherProvider, CacheConfig storageConfig) {
		super(cipherProvider, storageConfig);
    }

    @Override
	public final String getDataName() {
        return "locations";
    }

}
