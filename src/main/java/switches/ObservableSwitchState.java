package switches;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The shared on/off switch the driving analysis holds through SwitchStateHolder: keeps its state
 * and tells each {@link SwitchListener} when it changes (not when it is set to the same value).
 */
public final class ObservableSwitchState implements SwitchStateSource {
    private final CopyOnWriteArrayList<SwitchListener> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    /** Sets the switch; listeners are told only on a change. */
    public void setEnabled(boolean enabled) {
        synchronized (this) {
            if (this.enabled == enabled) {
                return;
            }
            this.enabled = enabled;
        }
        for (SwitchListener listener : listeners) {
            listener.onSwitchChanged(enabled);
        }
    }

    public void addListener(SwitchListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(SwitchListener listener) {
        listeners.remove(listener);
    }
}
