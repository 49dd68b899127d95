package reminders;

import android.content.Context;
import app.receiver.NotificationBuilder;
import prefs.PreferencesStore;
import sync.SyncScheduler;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class ReminderManager {
    public final Context context;
    public final PreferencesStore preferencesStore;
    public final SyncScheduler syncScheduler;
    public final NotificationBuilder notificationBuilder;

    public ReminderManager(Context context, PreferencesStore preferencesStore, SyncScheduler syncScheduler, NotificationBuilder notificationBuilder) {
        this.context = context;
        this.preferencesStore = preferencesStore;
        this.syncScheduler = syncScheduler;
        this.notificationBuilder = notificationBuilder;
    }
}
