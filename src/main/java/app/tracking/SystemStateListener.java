package app.tracking;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Tracks one device condition that background work depends on, from system broadcasts. The kind
 * says which: 0 power (charging or not), 1 battery level (not low or low), anything else storage
 * (not low or low). The state is TRUE when the condition is met; listeners hear every change.
 */
public final class SystemStateListener {
    public static final int KIND_POWER = 0;
    public static final int KIND_BATTERY = 1;
    public static final int KIND_STORAGE = StorageConstants.TRACKER_ID;

    public final int kind;
    /** The latest state; null until the first broadcast. */
    public Boolean state;
    private final CopyOnWriteArrayList<Function1<Object, Object>> listeners = new CopyOnWriteArrayList<>();

    public SystemStateListener(int kind) {
        this.kind = kind;
    }

    public void addListener(Function1<Object, Object> listener) {
        this.listeners.add(listener);
    }

    public void removeListener(Function1<Object, Object> listener) {
        this.listeners.remove(listener);
    }

    /** Stores the new state and tells the listeners when it differs from the last one. */
    public void notifyState(Boolean newState) {
        synchronized (this) {
            if (newState != null && newState.equals(this.state)) {
                return;
            }
            this.state = newState;
        }
        for (Function1<Object, Object> listener : this.listeners) {
            listener.invoke(newState);
        }
    }
}
