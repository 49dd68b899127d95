/*
 * An Executor that routes each Runnable according to kind. Kind 0 posts it to the Handler held in
 * a MapInteractionHelper's tertiary field; any other kind wraps it in a ScreenView and submits it
 * to an ExecutorService. The target's type must match the kind, or execute throws
 * ClassCastException.
 */
package executors;

import app.dispatch2.MapInteractionHelper;

import common.ScreenView;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ExecutorDispatcher implements Executor {
    // 0: post to the helper's handler; otherwise wrap and hand to the executor service.
    public final int kind;
    public final Object target;

    public ExecutorDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((Handler) ((MapInteractionHelper) this.target).tertiary).post(runnable);
                break;
            default:
                ScreenView screenView = new ScreenView(runnable, 0);
                ((ExecutorService) this.target).execute(screenView);
                break;
        }
    }
}
