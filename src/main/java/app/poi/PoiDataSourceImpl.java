package app.poi;

import android.content.Context;

import app.core2.SyncManager;

/**
 * The saved-locations data source the favourites tabs filter: the user's locations are read from
 * {@link #repository} (the sync manager's location list).
 */
public class PoiDataSourceImpl extends PoiDataSource {
    /** The sync manager holding the user's saved locations (same as syncManager). */
    public final SyncManager repository;

    public PoiDataSourceImpl(Context context, SyncManager syncManager) {
        super(context, syncManager);
        this.repository = syncManager;
    }
}
