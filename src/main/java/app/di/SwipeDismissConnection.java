/*
 * Reports the direction of horizontal drags to a callback during pre-scroll, and always returns
 * 0L.
 */
package app.di;

import app.compose.lambdas.ValueAssignLambda;

import geometry.Offsets;

import scroll.ScrollConnection;

public final class SwipeDismissConnection implements ScrollConnection {
    public final ValueAssignLambda swipeCallback;

    public SwipeDismissConnection(ValueAssignLambda swipeCallback) {
        this.swipeCallback = swipeCallback;
    }

    @Override
    public final long onPreScroll(int source, long pointerPosition) {
        // Drags past the threshold report their direction to the callback
        boolean xOffsetAboveThreshold = source == 1 && !(Math.abs(Offsets.getX(pointerPosition)) < 5.0f);
        if (xOffsetAboveThreshold) {
            Boolean switchState = Offsets.getX(pointerPosition) >= 0.0f;
            swipeCallback.invoke(switchState);
        }
        return 0L;
    }
}
