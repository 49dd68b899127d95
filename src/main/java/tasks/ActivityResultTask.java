package tasks;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import app.permission.ActivityResultDispatcher;

/**
 * Starts an activity for a result through the dispatcher of the calling activity, in two stages
 * like AcquireTask. Kind 4 runs on the dispatcher's thread: it waits for the previous result to be
 * dispatched (the dispatcher's one-permit lock), stores the request code under which the result
 * will be dispatched, and posts a kind 5 copy to the main thread. Kind 5 launches the intent
 * through the dispatcher's second launcher (StartActivityForResult).
 */
public final class ActivityResultTask implements Runnable {
    public final ActivityResultDispatcher owner;
    public final int requestCode;
    public final int kind;
    public final Intent intent;

    public ActivityResultTask(ActivityResultDispatcher owner, int requestCode, int kind, Intent intent) {
        this.owner = owner;
        this.requestCode = requestCode;
        this.kind = kind;
        this.intent = intent;
    }

    @Override
    public final void run() {
        try {
            switch (this.kind) {
                case 4:
                    ActivityResultDispatcher owner = this.owner;
                    owner.resultLock.acquire();
                    owner.requestCode.set(this.requestCode);
                    owner.listenerRegistry.execute(new ActivityResultTask(owner, this.requestCode, 5, this.intent));
                    return;
                default:
                    ActivityResultLauncher launcher = (ActivityResultLauncher) this.owner.launcherSecond.get();
                    launcher.launch(this.intent);
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them on run().
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
