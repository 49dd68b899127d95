package app.home;

import androidx.lifecycle.Lifecycle;
import app.navigation.ScreenType;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The home screen's start-up state: when the fallback timer fires while the screen is resumed,
 * the home map is shown (DeferredTask kind 1).
 */
public class AgreementsData {
    public final LifecycleState lifecycle = new LifecycleState();
    public final Navigator navigator;
    public TimerTask fallbackTimer;
    public final RefreshGate refreshGate = new RefreshGate();

    public AgreementsData(Navigator navigator) {
        this.navigator = navigator;
    }

    /** The screen's current lifecycle state (c). */
    public static class LifecycleState {
        public Lifecycle.State c = Lifecycle.State.INITIALIZED;
    }

    /** Records whether the banner refresh was started. */
    public static class RefreshGate {
        public final AtomicBoolean started = new AtomicBoolean(false);
    }

    /** Shows a screen, with optional arguments. */
    public interface Navigator {
        void navigate(ScreenType screen, Object arguments);
    }
}
