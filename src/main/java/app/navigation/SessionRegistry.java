package app.navigation;

import java.lang.ref.WeakReference;

/**
 * Remembers the most recently created car session (weakly, so a finished session can be
 * collected); the session registers itself from its constructor.
 */
public final class SessionRegistry {
    private static WeakReference<AndroidAutoSession> current = new WeakReference<>(null);

    private SessionRegistry() {
    }

    public static synchronized void register(AndroidAutoSession session) {
        current = new WeakReference<>(session);
    }

    /** The last registered session, or null when none lives. */
    public static synchronized AndroidAutoSession current() {
        return current.get();
    }

    /** Forgets session if it is the registered one. */
    public static synchronized void unregister(AndroidAutoSession session) {
        if (current.get() == session) {
            current = new WeakReference<>(null);
        }
    }
}
