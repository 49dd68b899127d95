/*
 * Adapts a plain Runnable to GestureTask, so tasks such as GestureEventTask and ScaleChangeTask
 * can go through GestureDispatcher.dispatch.
 */
package map.gesture;

public final class RunnableGestureTask extends GestureTask {
    public final Runnable action;

    public RunnableGestureTask(Runnable action) {
        this.action = action;
    }

    @Override
    public void execute() {
        action.run();
    }
}
