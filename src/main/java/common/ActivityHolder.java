package common;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** A weak reference to the screen currently showing the presenter (cleared while paused). */
public class ActivityHolder {
    public WeakReference<? extends Activity> reference = new WeakReference<>(null);

    public Activity get() {
        return reference == null ? null : reference.get();
    }
}
