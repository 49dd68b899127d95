package ubi;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Holds whether OEM driver UBI events are enabled and calls its {@link #listeners} when that
 * changes.
 */
public class DefaultIsOemDriverUbiEventsEnabledUseCase implements IsOemDriverUbiEventsEnabledUseCase {
    /** Called (Function0) after each change. */
    public final List listeners = new CopyOnWriteArrayList();
    private volatile boolean enabled;

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        if (this.enabled == enabled) {
            return;
        }
        this.enabled = enabled;
        for (Object listener : listeners) {
            ((Function0) listener).invoke();
        }
    }
}
