package app.build;

import android.os.Handler;
import android.os.Looper;

/** Posts work to the thread of its looper. */
public class DispatcherHolder {
    private final Handler handler;

    public DispatcherHolder(Looper looper) {
        this.handler = new Handler(looper);
    }

    public boolean post(Runnable task) {
        return handler.post(task);
    }
}
