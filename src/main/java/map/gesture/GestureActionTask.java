/*
 * Runs one gesture-phase notification, chosen by kind, through MapGestureListener. Kind 0 (scale
 * begin) and any other value, such as 2 (scale end), each wrap an ApiInterceptor and pass it to
 * notifyListeners. Kind 1 (touch down) copies the listener set under the set's lock and then walks
 * the copy.
 */
package map.gesture;

import api.ApiInterceptor;
import gestures.GestureListener;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public final class GestureActionTask implements Runnable {
    public final MapGestureListener gestures;
    public final int kind;

    public GestureActionTask(MapGestureListener gestures, int kind) {
        this.kind = kind;
        this.gestures = gestures;
    }

    @Override
    public void run() {
        // The default label sits between cases 0 and 1, but the switch still matches 1 exactly, so
        // only values other than 0 and 1 reach it; MapGestureListener passes 2 here from
        // onScaleEnd.
        switch (kind) {
            case 0:
                ApiInterceptor lambda = new ApiInterceptor(23);
                gestures.notifyListeners(lambda);
                break;
            default:
                ApiInterceptor lambda2 = new ApiInterceptor(24);
                gestures.notifyListeners(lambda2);
                break;
            case 1:
                HashSet<GestureListener> snapshot;
                Set<? extends GestureListener> internalListeners = gestures.gestureListeners;
                // Collections.synchronizedSet requires holding the set's own lock while iterating,
                // and copying under that lock lets the loop below run without holding it.
                synchronized(internalListeners) {
                    Collection listeners = gestures.gestureListeners;
                    snapshot = new HashSet<>((Collection) listeners);
                }

                for (GestureListener listener : snapshot) {
                    // no listener reacts to a touch down
                }
                break;
        }
    }
}
