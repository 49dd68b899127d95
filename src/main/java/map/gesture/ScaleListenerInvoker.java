/*
 * Function1 applied to each listener on every scale step. It posts a ListenerNotifyTask built from
 * the scale factor onto the listener's main-thread Handler.
 */
package map.gesture;

import gestures.GestureListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScaleListenerInvoker implements Function1 {
    public final float scaleFactor;

    public ScaleListenerInvoker(float scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    @Override
    public Object invoke(Object obj) {
        GestureListener listener = (GestureListener) obj;
        // The cast requires every registered GestureListener to be a MapGestureHandler; any other
        // listener type raises ClassCastException here.
        MapGestureHandler owner = (MapGestureHandler) listener;
        owner.handler.post(new ListenerNotifyTask(owner, scaleFactor));
        return Unit.INSTANCE;
    }
}
