package app.poi;

import android.content.Context;
import app.core2.SyncManager;

/**
 * The POI data source under its index key: place cards read it as a PoiDataSource and the group
 * list reads the favourite groups from it.
 */
public abstract class PoiIndex extends PoiDataSource implements FavouriteGroupsSource {
    protected PoiIndex(Context context, SyncManager syncManager) {
        super(context, syncManager);
    }
}
