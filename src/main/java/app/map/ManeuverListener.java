/*
 * Navigation listener that drives automatic map zoom from the nearest maneuver. On each waypoint
 * update it works out a zoom level from that maneuver's distance and the current speed. It stores
 * the level as pending in the controller's PendingValue, whose time stamps throttle changes, and
 * then moves the camera to the controller's zoom state. attachView must supply the controller
 * first; until then both callbacks do nothing.
 */
package app.map;

import alternatives.NavigationPresenterMarker;
import android.os.SystemClock;
import app.cleanup.MapCameraHolder;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.navigation3.Maneuver2;
import camera.NotificationDefaults;
import debug.DebugLog;
import app.guidance2.NavigationListenerAdapter;

public final class ManeuverListener extends NavigationListenerAdapter {
    /**
     * Both callbacks cast this to AutoZoomController, so any other object assigned here causes a
     * ClassCastException.
     */
    public NavigationPresenterMarker view;

    @Override
    public void onItemChanged(int index, Object newItem) {
        NavigationPresenterMarker presenter = this.view;
        if (presenter != null) {
            AutoZoomController controller = (AutoZoomController) presenter;
            // -1 marks the cue as reset. On the next update the index mismatch sets dirty to true
            // and restarts the distance baseline.
            controller.timer.index = -1;
        }
    }

    @Override
    public void onWaypointsChanged(Maneuver2[] maneuvers, float speed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(maneuvers, "maneuvers");
        int i = 0;
        Double currentZoom = null;
        Maneuver2 maneuver = null;
        while (i < maneuvers.length) {
            Maneuver2 candidate = maneuvers[i];
            if (candidate != null) {
                maneuver = candidate;
                break;
            }
            i++;
        }
        // If the array has no non-null maneuver, nothing happens, and the camera is not synced
        // below either.
        if (maneuver != null) {
            float distance = (float) maneuver.distance;
            NavigationPresenterMarker view = this.view;
            if (view != null) {
                int index = maneuver.target.getNavigationCue().index;
                AutoZoomController controller = (AutoZoomController) view;
                boolean zoomChanged = false;
                if (controller.autoZoomEnabled) {
                    PendingValue pendingValue = controller.timer;
                    // Times are elapsedRealtime milliseconds. No new zoom is computed within 5000
                    // ms of timestamp, and a zoom-in within the last 10000 ms counts as recent.
                    if (SystemClock.elapsedRealtime() > pendingValue.timestamp + 5000) {
                        boolean recentlyZoomedIn = SystemClock.elapsedRealtime() <= pendingValue.elapsed + 10000;
                        int previousIndex = pendingValue.index;
                        if (previousIndex != index) {
                            pendingValue.dirty = previousIndex == -1;
                            pendingValue.accumulated = distance;
                            pendingValue.index = index;
                        }
                        // E.g. a baseline of 300 with distance 299.9 gives covered 0.1, which is
                        // under 0.2, so the position counts as barely moved unless dirty is set.
                        double covered = pendingValue.accumulated - distance;
                        boolean barelyMoved = !pendingValue.dirty && covered < 0.2;
                        boolean fast = PendingValue.REQUEST.update(speed);
                        float[] levels = NotificationDefaults.zoomLevels;
                        float minLevel = fast ? levels[3] : levels[2];
                        // The target never goes below minLevel, which is level 3 when
                        // REQUEST.update returns true for this speed and level 2 otherwise.
                        float target = Math.max(minLevel, PendingValue.ceilingOrLast(distance * 1.5f, levels));
                        Float pending = pendingValue.pending;
                        IndexedValueHolder listener = pendingValue.holder;
                        // Zooming out is held back while a recent zoom-in or a barely moved position is in effect
                        if (!(target > (pending == null ? levels[listener.index] : pending)) || !recentlyZoomedIn && !barelyMoved) {
                            Float gap = pendingValue.pending;
                            float adjusted;
                            // When the target would go past the pending level, speed/180 is taken
                            // off the distance before scaling, e.g. distance 400 and speed 18 give
                            // (400 − 0.1) × 1.5 = 599.85.
                            if (gap != null && target > gap) {
                                adjusted = PendingValue
                                        .ceilingOrLast(((distance - (float) (speed * 0.005555555555555556)) * 1.5f), levels);
                            } else
                                adjusted = target;

                            // The result never exceeds the holder's current level and never drops
                            // below minLevel.
                            float clamped = Math.max(minLevel, Math.min(levels[listener.index], adjusted));
                            if (Float.compare(clamped, levels[listener.index]) == 0) {
                                zoomChanged = pendingValue.clearPending();
                            } else {
                                Float previous = pendingValue.pending;
                                if (previous != null && previous.floatValue() == clamped) {
                                    zoomChanged = false;
                                } else {
                                    // The recent-zoom window restarts only for the first pending
                                    // value or a smaller one.
                                    if (previous == null || clamped < previous) {
                                        pendingValue.elapsed = SystemClock.elapsedRealtime();
                                    }
                                    pendingValue.pending = clamped;

                                    int level;
                                    // Finds the first of 16 levels that is at least clamped. If
                                    // clamped is above all of them, the result of 16 is capped to
                                    // 15, so zoomLevels must hold at least 16 entries.
                                    for (level = 0; level < 16 && clamped > levels[level]; ++level) {
                                    }

                                    listener.updateIndex(level == 16 ? level - 1 : level, true);
                                    zoomChanged = true;
                                }
                            }
                        }
                    }
                }
                // This sync runs even when the throttled step above was skipped.
                if (controller.autoZoomEnabled && controller.navigating) {
                    IndexedValueHolder zoomState = controller.zoomState;
                    if (!zoomChanged) {
                        MapCameraHolder cameraHolder = controller.zoomListener;
                        if (cameraHolder != null) {
                            currentZoom = cameraHolder.getCameraPosition().zoom;
                        }

                        // setZoom is skipped only when nothing changed and the camera already
                        // shows zoomState.value. A missing camera holder always leads to setZoom.
                        boolean alreadyAtZoom = currentZoom != null && currentZoom.doubleValue() == zoomState.value;
                        if (alreadyAtZoom) {
                            return;
                        }
                    }
                    controller.view.setZoom(zoomState.value);
                }
            }
        }
    }

    public final void attachView(NavigationPresenterMarker view) {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("AZC i " + view);
        this.view = view;
    }
}
