/*
 * Storage location for the persisted activities: the file device_activities.bin in the directory
 * device_activities. The persistent buffer creates it and hands it to both the save and restore
 * stores.
 */
package activity.recognition;

import app.storage.CacheStore;

import android.content.Context;

public final class DeviceActivityStorage extends CacheStore {

    @Override
    public final String getFileName() {
        return "device_activities.bin";
    }

    @Override
    public final String getDirectoryName() {
        return "device_activities";
    }

    public DeviceActivityStorage(Context context) {
        super(context);
    }
}
