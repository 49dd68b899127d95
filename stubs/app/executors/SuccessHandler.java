package app.executors;

import java.util.concurrent.Executor;

/**
 * Stand-in for Firebase's direct executor (FirebaseExecutors.directExecutor; firebase-config is
 * not available to this build): runs each task at once on the calling thread.
 */
public final class SuccessHandler implements Executor {
    public static final SuccessHandler INSTANCE = new SuccessHandler();

    private SuccessHandler() {
    }

    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
