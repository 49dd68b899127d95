package app.core.services.analytics;

import android.app.Application;

/** An event of the menus, sent to the app event tracker. */
public class MenuEventTracker extends EventTracker {
    public final Application application;

    public MenuEventTracker(Application application) {
        this.application = application;
    }
}
