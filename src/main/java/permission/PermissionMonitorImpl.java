package permission;

import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A {@link PermissionMonitor} that keeps its listeners in registration order and hands each update
 * to all of them: the changed permissions, then "settled"; the first update after start-up is also
 * announced once through {@link PermissionListener#onFirstUpdate()}.
 */
public class PermissionMonitorImpl implements PermissionMonitor {
    private final CopyOnWriteArrayList<PermissionListener> listeners = new CopyOnWriteArrayList<>();
    private boolean firstUpdateSent;

    @Override
    public void addListener(PermissionListener listener) {
        listeners.addIfAbsent(listener);
    }

    @Override
    public void removeListener(PermissionListener listener) {
        listeners.remove(listener);
    }

    /** Tells every listener about one update (keys are view types; true granted, false revoked). */
    public void dispatchUpdate(LinkedHashMap updates) {
        boolean first;
        synchronized (this) {
            first = !firstUpdateSent;
            firstUpdateSent = true;
        }
        for (PermissionListener listener : listeners) {
            listener.onPermissionsChanged(updates);
        }
        for (PermissionListener listener : listeners) {
            listener.onPermissionsSettled();
        }
        if (first) {
            for (PermissionListener listener : listeners) {
                listener.onFirstUpdate();
            }
        }
    }
}
