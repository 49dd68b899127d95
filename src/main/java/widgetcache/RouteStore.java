package widgetcache;

import android.content.Context;

/**
 * The route widget's access to its cached route rows: the context the widget database and the
 * stored widget location are opened on, and the lock held while the stored origin is read.
 */
public final class RouteStore {
    /** Held while the widget's stored origin is read. */
    public static final Object LOCK = new Object();

    public final Context context;

    public RouteStore(Context context) {
        this.context = context;
    }
}
