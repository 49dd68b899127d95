/*
 * Carries one scroll or fling event from the gesture detector to the registered GestureListeners.
 * It stores the start and end MotionEvents and two float values, and run picks the invoker by
 * kind: 0 builds a ScrollListenerInvoker and any other value a MultiActionLambda. Either invoker
 * is passed to MapGestureListener.notifyListeners.
 */
package map.gesture;

import app.ranking.compose.MultiActionLambda;

import android.view.MotionEvent;

public final class GestureEventTask implements Runnable {
    public final MapGestureListener gestures;
    public final MotionEvent startEvent;
    public final MotionEvent endEvent;
    /**
     * For scrolls these hold scroll distances, but onFling passes velocityX and velocityY in these
     * same two fields.
     */
    public final float distanceX;
    public final float distanceY;
    public final int kind;

    public GestureEventTask(MapGestureListener gestures, MotionEvent startEvent, MotionEvent endEvent,
                     float distanceX, float distanceY, int kind) {
        this.kind = kind;
        this.gestures = gestures;
        this.startEvent = startEvent;
        this.endEvent = endEvent;
        this.distanceX = distanceX;
        this.distanceY = distanceY;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ScrollListenerInvoker invoker = new ScrollListenerInvoker(
                        startEvent, endEvent, distanceX, distanceY);
                gestures.notifyListeners(invoker);
                break;
            default:
                MultiActionLambda flingInvoker = new MultiActionLambda(
                        startEvent, endEvent, distanceX, distanceY);
                gestures.notifyListeners(flingInvoker);
                break;
        }
    }
}
