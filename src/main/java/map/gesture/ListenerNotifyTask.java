/*
 * Main-thread work posted through MapGestureHandler's Handler and selected by an integer kind.
 * Each constructor fixes the kind by its parameter shape: a scale factor gives 5, two distances
 * give 0, a MotionEvent with coordinates gives 2, and the int constructor uses the given type.
 * Kind 3 applies the zoom model's active change under its lock, posts kind 6 back to the handler,
 * and dispatches a ScaleEndTask carrying the zoom value. Kind 4 flags every registered controller
 * with a non-map tap and sends it a NonMapTapGesture.
 */
package map.gesture;

import android.view.MotionEvent;

import app.map.MapActivityController;
import app.zoom.ZoomModel;

import com.welrira.ui.activity.map.mvvm.NonMapTapGesture;

public final class ListenerNotifyTask implements Runnable {
    public final MapGestureHandler owner;
    public final int kind;

    public ListenerNotifyTask(MapGestureHandler owner, float scaleFactor) {
        this.kind = 5;
        this.owner = owner;
    }

    public ListenerNotifyTask(MapGestureHandler owner, float distanceX, float distanceY) {
        this.owner = owner;
        this.kind = 0;
    }

    public ListenerNotifyTask(MapGestureHandler owner, int type) {
        this.kind = type;
        this.owner = owner;
    }

    public ListenerNotifyTask(MapGestureHandler owner, MotionEvent event, float x, float y) {
        this.owner = owner;
        this.kind = 2;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                throw null;
            case 1:
                for (MapActivityController listener : (Iterable<MapActivityController>) owner.listeners) {
                    // no per-listener action for this event
                }
                break;
            case 2:
                throw null;
            case 3:
                ZoomModel state = owner.state;
                // Holding state.lock keeps other users of that lock from seeing a half-applied
                // model; the zoom value is read only after the lock is released.
                synchronized (state.lock) {
                    state.getActiveModel().apply();
                }
                float zoom = owner.state.getZoomValue();
                // This posts a new task for a later pass of the main looper rather than running
                // kind 6 inline.
                owner.handler.post(new ListenerNotifyTask(owner, 6));
                GestureDispatcher dispatcher = owner.dispatcher;
                dispatcher.dispatch(new ScaleEndTask(zoom));
                break;
            case 4:
                for (MapActivityController listener : (Iterable<MapActivityController>) owner.listeners) {
                    listener.gestureState.nonMapTap = true;
                    NonMapTapGesture event = new NonMapTapGesture();
                    listener.dispatchEvent(event);
                }
                break;
            case 5:
                throw null;
            default:
                throw null;
        }
    }
}
