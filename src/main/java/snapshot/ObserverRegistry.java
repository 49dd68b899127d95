package snapshot;

import java.util.Collections;
import java.util.Set;

/** Registered snapshot observers; the set is replaced as a whole under {@link #lock}. */
public final class ObserverRegistry {
    public static final Object lock = new Object();
    public static Set<Object> observers = Collections.emptySet();

    private ObserverRegistry() {
    }
}
