package app.poi;

import android.content.Context;
import app.core2.SyncManager;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class PoiDataSource {
    public final Context context;
    public final SyncManager syncManager;

    public PoiDataSource(Context context, SyncManager syncManager) {
        this.context = context;
        this.syncManager = syncManager;
    }
}
