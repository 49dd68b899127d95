package app.core.ui.screens.menus.settings.debug;

import app.core.services.connection.ConnectionServiceImpl;
import com.welrira.ui.activity.menus.settings.debug.SettingsDebugActivity;

/**
 * An idle task of the connection that throws, to check how the connection handles a failing task.
 */
public class StatusExceptionTask implements Runnable {
    private final SettingsDebugActivity activity;
    private final ConnectionServiceImpl service;

    public StatusExceptionTask(SettingsDebugActivity activity, ConnectionServiceImpl service) {
        this.activity = activity;
        this.service = service;
    }

    @Override
    public void run() {
        throw new IllegalStateException("Debug status exception (connection " + service.getState() + ")");
    }
}
