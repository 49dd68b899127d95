/*
 * GestureTask that is dispatched with the current zoom value when a scale gesture ends.
 */
package map.gesture;

public final class ScaleEndTask extends GestureTask {

    public ScaleEndTask(float scaleFactor) {
    }

    @Override
    public void execute() {
        throw null;
    }
}
