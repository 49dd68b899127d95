/*
 * Fling listener whose kind selects the action: kind 0 reports a FLING gesture to the tap
 * handler's controller and then dispatches a NonMapTapGesture, while any other kind invokes the
 * owner's callback.
 */
package pellelor;

import app.map.MapActivityController;

import app.map.tap.MapTapHandler;

import app.lannetra.MapGestureListener;

import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.welrira.ui.activity.map.mvvm.NonMapTapGesture;

public final class MapFlingHandler implements MapboxMap.OnFlingListener {
    /**
     * owner is a MapTapHandler for kind 0 and a MapGestureListener otherwise.
     */
    public final int kind;
    public final Object owner;

    public MapFlingHandler(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onFling() {
        switch (this.kind) {
            case 0:
                MapTapHandler mapTapHandler = (MapTapHandler) this.owner;
                MapActivityController activityController = (MapActivityController) mapTapHandler.fragment;
                if (activityController != null) {
                    activityController.onGestureStarted(GestureType.FLING);
                }
                // The controller is read and null-checked again, so each step is skipped on its
                // own when no controller is attached.
                MapActivityController activityController2 = (MapActivityController) mapTapHandler.fragment;
                if (activityController2 != null) {
                    activityController2.dispatchEvent(new NonMapTapGesture());
                }
                break;
            default:
                ((MapGestureListener) this.owner).callback.invoke();
                break;
        }
    }
}
