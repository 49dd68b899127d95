package app.util;

import android.os.Looper;

/** Thread ids the thread-local value holders compare against. */
public final class ThreadIds {
    /** Id of the app's main thread; values of the main thread are kept outside the id map. */
    public static final long mainThreadId = Looper.getMainLooper().getThread().getId();

    private ThreadIds() {
    }
}
