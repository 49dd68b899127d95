/*
 * Restores data kept under the name "locations", matching LocationsFeature, and rebuilds each
 * stored chunk as a LocationFix; everything else comes from DataRestorer.
 */
package location3;

import app.model.LocationFix;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

import app.crypto.CipherProvider;

import app.storage.DataRestorer;
import app.storage.CacheConfig;

@SuppressWarnings("unused")
public final class LocationsPlugin extends DataRestorer {

    public LocationsPlugin(CipherProvider cipherProvider, CacheConfig storageConfig) {
        super(cipherProvider, storageConfig);
    }

	@Override
	public final String getDataName() {
		return "locations";
	}

	@Override
	public final DataChunkable deserialize(DataChunk dataChunk) {
		return new LocationFix(dataChunk);
	}
	
}
