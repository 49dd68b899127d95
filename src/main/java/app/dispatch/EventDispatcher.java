package app.dispatch;

import android.content.Context;
import app.core2.SyncManager;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class EventDispatcher {
    public final Context context;
    public final SyncManager syncManager;

    public EventDispatcher(Context context, SyncManager syncManager) {
        this.context = context;
        this.syncManager = syncManager;
    }

    /** Kotlin-style companion; reading it makes sure the class is initialised. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
