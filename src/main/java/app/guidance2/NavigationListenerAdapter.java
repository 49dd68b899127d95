/*
 * Gives empty bodies for each UiListener callback, so a subclass overrides only the events it
 * handles and ignores the rest, such as clearing, showing, location, map, selection, waypoint and
 * zoom changes.
 */
package app.guidance2;

import app.callbacks.UiListener;
import app.navigation3.MapEvent;
import app.navigation3.Maneuver2;
import app.route.tracking.PositionUpdate;

public abstract class NavigationListenerAdapter implements UiListener {
    @Override // app.callbacks.UiListener
    public void onClear() {
    }

    @Override // app.callbacks.UiListener
    public void onHide() {
    }

    @Override // app.callbacks.UiListener
    public void onItemChanged(int i, Object obj) {
    }

    @Override // app.callbacks.UiListener
    public void onLocationChanged(PositionUpdate positionUpdate) {
    }

    @Override // app.callbacks.UiListener
    public void onMapEvent(MapEvent mapEvent) {
    }

    /**
     * Declared final, so no subclass can react to refresh through this adapter; the call always
     * does nothing here.
     */
    @Override // app.callbacks.UiListener
    public final void onRefresh() {
    }

    @Override // app.callbacks.UiListener
    public void onSelectionChanged(int[] selection) {
    }

    @Override // app.callbacks.UiListener
    public void onShow() {
    }

    @Override // app.callbacks.UiListener
    public void onStart() {
    }

    @Override // app.callbacks.UiListener
    public void onStop() {
    }

    @Override // app.callbacks.UiListener
    public void onWaypointsChanged(Maneuver2[] maneuvers, float f) {
    }

    @Override // app.callbacks.UiListener
    public void onZoomChanged(double zoom) {
    }
}
