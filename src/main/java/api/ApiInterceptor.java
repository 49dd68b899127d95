package api;

import gestures.GestureListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import map.gesture.ListenerNotifyTask;
import map.gesture.MapGestureHandler;

/**
 * Per-listener actions for scale gestures (passed to MapGestureListener.notifyListeners). Like
 * ScaleListenerInvoker, each listener is a MapGestureHandler and the notification is reposted onto
 * its handler's thread. Kind 23: scale begin (ListenerNotifyTask kind 1); kind 24: scale end
 * (ListenerNotifyTask kind 3, which applies the pending zoom).
 */
public final class ApiInterceptor implements Function1 {
    public final int kind;

    public ApiInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        MapGestureHandler owner = (MapGestureHandler) (GestureListener) obj;
        switch (this.kind) {
            case 23:
                owner.handler.post(new ListenerNotifyTask(owner, 1));
                break;
            case 24:
                owner.handler.post(new ListenerNotifyTask(owner, 3));
                break;
            default:
                throw new IllegalStateException("ApiInterceptor kind " + this.kind + " has no body");
        }
        return Unit.INSTANCE;
    }
}
