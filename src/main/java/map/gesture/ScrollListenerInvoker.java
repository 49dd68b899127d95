/*
 * Function1 applied to each listener on every scroll step. It posts a ListenerNotifyTask built
 * from the two scroll distances onto the owning MapGestureHandler's Handler. The MotionEvents
 * given to the constructor are not stored.
 */
package map.gesture;

import android.view.MotionEvent;

import gestures.GestureListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrollListenerInvoker implements Function1 {
    public final float distanceX;
    public final float distanceY;

    public ScrollListenerInvoker(MotionEvent startEvent, MotionEvent endEvent, float distanceX, float distanceY) {
        this.distanceX = distanceX;
        this.distanceY = distanceY;
    }

    @Override
    public Object invoke(Object obj) {
        GestureListener listener = (GestureListener) obj;
        // Like the scale invoker, this requires each registered listener to be a
        // MapGestureHandler, or the cast throws.
        MapGestureHandler owner = (MapGestureHandler) listener;
        owner.handler.post(new ListenerNotifyTask(owner, distanceX, distanceY));
        return Unit.INSTANCE;
    }
}
