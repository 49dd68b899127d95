/*
 * GestureTask created for confirmed single taps and accepted long presses, holding the screen
 * coordinates of the touch.
 */
package map.gesture;

import android.graphics.Point;

public final class TapTask extends GestureTask {
    public final float x;
    public final float y;

    public TapTask(float x, float y, MapGestureListener gestures) {
        this.x = x;
        this.y = y;
    }

    @Override
    public void execute() {
        // The casts truncate toward zero, so a touch at 12.9 becomes pixel 12.
        new Point((int) x, (int) y);
        throw null;
    }
}
