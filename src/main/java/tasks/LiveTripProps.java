package tasks;

import app.guidance.GuidanceController;

import java.util.UUID;

/**
 * A route progress drawing task queued on the main thread by GuidanceController. With
 * checkRequest set it runs only while requestId is still the controller's current request, so
 * drawing for a route that has since been replaced is dropped.
 */
public final class LiveTripProps implements Runnable {
    public final int kind;
    public final GuidanceController controller;
    public final UUID requestId;
    public final Runnable task;
    public final boolean checkRequest;

    public LiveTripProps(int kind, GuidanceController controller, UUID requestId, Runnable task, boolean checkRequest) {
        this.kind = kind;
        this.controller = controller;
        this.requestId = requestId;
        this.task = task;
        this.checkRequest = checkRequest;
    }

    @Override
    public void run() {
        if (this.checkRequest && this.requestId != null && !this.requestId.equals(this.controller.requestId.get())) {
            return;
        }
        this.task.run();
    }
}
