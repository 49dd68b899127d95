package activity;

import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

/**
 * A screen that hands its {@link BackCallback} the window's back-invoked dispatcher once it is
 * created (API 33+), so the system back gesture reaches the screen's back handling.
 */
public abstract class BackDispatcher extends ComponentActivity {
    /** Adds the observer that hands callback the back-invoked dispatcher when the screen is created. */
    public static void _access$addObserverForBackInvoker(final BackDispatcher screen, final BackCallback callback) {
        screen.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
                callback.setOnBackInvokedDispatcher(screen.getOnBackInvokedDispatcher());
            }
        });
    }
}
