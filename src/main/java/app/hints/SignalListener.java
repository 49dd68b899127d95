/*
 * Connects a ZoomModel to navigation callbacks and a map gesture handler, registering itself with
 * the tracker on construction. Each zoom change goes to the gesture handler's dispatcher as a
 * ScaleEndTask carrying the new zoom value. A navigation item change resets the auto-zoom model's
 * last level, and new waypoints may request an auto zoom for the first leg.
 */
package app.hints;

import badge.AbstractBadge;
import app.guidance2.NavigationListenerAdapter;
import app.observe.ChangeObserver;
import app.navigation3.Maneuver2;
import app.zoom.ZoomModel;

import map.gesture.ListenerHolder;
import map.gesture.MapGestureHandler;
import map.gesture.ScaleEndTask;

public final class SignalListener extends NavigationListenerAdapter implements ChangeObserver {
    public final ZoomModel tracker;
    public final ListenerHolder model;

    public SignalListener(ZoomModel tracker, ListenerHolder model) {
        super();
        this.tracker = tracker;
        this.model = model;

        tracker.addListener(this);
    }

    @Override
    public final void onItemChanged(int startIndex, Object content) {
        ZoomModel tracker = this.tracker;
        synchronized (tracker.lock) {
            // Done under the tracker's lock, the same lock onWaypointsChanged holds while using
            // autoModel.
            tracker.autoModel.lastLevel = -1;
        }
    }

    @Override
    public final void onChanged(AbstractBadge badge) {
        float level = ((ZoomModel) badge).getZoomValue();
        ((MapGestureHandler) this.model).dispatcher.dispatch(new ScaleEndTask(level));
    }

    @Override
    public final void onWaypointsChanged(Maneuver2[] legs, float zoom) {
        Maneuver2 leg = null;

        // Takes only the first element; an empty array leaves leg null and nothing changes.
        for (Maneuver2 item : legs) {
            if (leg != null) break;
            leg = item;
        }

        if (leg != null) {
            float progress = (float) leg.distance;
            ZoomModel manager = this.tracker;
            int waypointId = leg.target.getNavigationCue().index;
            boolean updated = false;

            synchronized (manager.lock) {
                if (manager.autoZoomEnabled && manager.autoModel.requestAutoZoom(waypointId, progress, zoom)) {
                    updated = true;
                }

                // Listeners are told only when auto zoom is enabled and requestAutoZoom accepted,
                // and they are notified while the lock is still held.
                if (updated) {
                    manager.notifyListeners();
                }
            }
        }
    }
}
