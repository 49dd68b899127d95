package services;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The night-mode switch of the map; listeners hear each change. */
public class NightMode {
    /** Hears night mode switching. */
    public interface Listener {
        void onNightModeChanged(boolean enabled);
    }

    public final List<Object> listeners = new CopyOnWriteArrayList<>();
    public boolean enabled;
    public boolean userSet;

    public boolean isEnabled() {
        return enabled;
    }

    /** Switches night mode; byUser records that the user chose it (the automatic switch then stays off). */
    public void setEnabled(boolean enabled, boolean byUser) {
        this.userSet |= byUser;
        if (this.enabled == enabled) {
            return;
        }
        this.enabled = enabled;
        for (Object listener : listeners) {
            if (listener instanceof Listener) {
                ((Listener) listener).onNightModeChanged(enabled);
            }
        }
    }

    public void addListener(Object listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
