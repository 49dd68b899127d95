/*
 * Runs gesture tasks on the Android main thread. dispatch wraps each GestureTask in a
 * DispatchTask. It runs the wrapper at once when the caller is already on the main looper's
 * thread, and otherwise hands it to the shared static MainThreadExecutor.
 */
package map.gesture;

import android.os.Looper;

import app.dispatch4.DispatchTask;
import concurrent.executors.MainThreadExecutor;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

public final class GestureDispatcher {
    public final AtomicReference renderer = new AtomicReference<>(null);
    public final ArrayList pending = new ArrayList<>();
    public static final ExecutorService executor;
    public static final MainThreadExecutor mainExecutor;

    public final void dispatch(GestureTask task) {
        DispatchTask wrapper = new DispatchTask(4, this, task);
        // From the UI thread the task runs synchronously, before dispatch returns; from any other
        // thread it runs later and asynchronously.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            wrapper.run();
        } else {
            MainThreadExecutor main = mainExecutor;
            main.execute(wrapper);
        }
    }

    static {
        executor = Executors.newCachedThreadPool();
        mainExecutor = new MainThreadExecutor();
    }
}
