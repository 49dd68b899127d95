package delivery;

import com.welrira.services.context.ContextService;

import app.permission.ServiceBoundActivity;
import result.ActivityResult;

/**
 * Hands one activity result to the activity's handleActivityResult, posted to the main thread so
 * it runs after the callback that received the result has returned. kind is the caller's selector
 * of this task; ServiceBoundActivity posts kind 1, the result delivery.
 */
public final class ResultDelivery implements Runnable {
    public final int requestCode;
    public final int kind;
    public final ServiceBoundActivity activity;
    public final ContextService service;
    public final ActivityResult result;

    public ResultDelivery(int requestCode, int kind, ServiceBoundActivity activity, ContextService service, ActivityResult result) {
        this.requestCode = requestCode;
        this.kind = kind;
        this.activity = activity;
        this.service = service;
        this.result = result;
    }

    @Override
    public final void run() {
        this.activity.handleActivityResult(this.service, this.requestCode, this.result);
    }
}
