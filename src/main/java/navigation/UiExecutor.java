package navigation;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Runs tasks on the main (UI) thread, in the order they were given. */
public final class UiExecutor implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }
}
