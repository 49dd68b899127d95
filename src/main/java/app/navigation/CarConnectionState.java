package app.navigation;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Whether the phone is connected to an Android Auto car right now; one instance is shared through
 * Koin. The car session sets {@link #connected} when it starts and clears it when it ends; the
 * navigation reads it to tell "ANDROID_AUTO" driving from in-app driving.
 */
public final class CarConnectionState {
    /** True while an Android Auto car is connected. */
    public final AtomicBoolean connected = new AtomicBoolean(false);

    /** Whether the map is shown on an Android Auto car screen right now (same as {@link #connected}). */
    public final boolean isActive() {
        return connected.get();
    }
}
