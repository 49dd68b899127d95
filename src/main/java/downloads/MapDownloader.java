package downloads;

import android.content.Context;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class MapDownloader {
    public final Context context;

    public MapDownloader(Context context) {
        this.context = context;
    }
}
