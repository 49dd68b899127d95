package nickname;

import app.gps.BillingManager;
import app.gps.ErrorDelivery;
import app.gps.ResultDelivery;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Waits, on the billing manager's completion executor, for a store call submitted to its market
 * executor, then hands the outcome to the main thread: the value as a {@link ResultDelivery}, a
 * failure as an {@link ErrorDelivery}. Both then wait for the billing service to be ready before
 * they reach the callback.
 */
public final class CallbackTask implements Runnable {
    public final Object owner;
    public final Future future;
    public final Object callback;
    public final int mode;

    public CallbackTask(Object owner, Future future, Object callback, int mode) {
        this.owner = owner;
        this.future = future;
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public final void run() {
        BillingManager manager = (BillingManager) this.owner;
        try {
            Object value = this.future.get();
            manager.mainHandler.post(new ResultDelivery(this, value, 0));
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            Exception error = cause instanceof Exception ? (Exception) cause : e;
            manager.mainHandler.post(new ErrorDelivery(this, error, 0));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            manager.mainHandler.post(new ErrorDelivery(this, e, 0));
        }
    }
}
