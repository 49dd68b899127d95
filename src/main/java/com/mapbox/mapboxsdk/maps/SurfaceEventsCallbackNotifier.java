/*
 * Fans each car-surface callback out to several listeners. The only shared state is the list of
 * weak references, locked just while adding or taking a snapshot. Every event method first calls
 * liveListeners, which prunes collected entries and copies the rest, then calls that copy outside
 * the lock. Listeners therefore run on whichever thread delivered the event.
 */
package com.mapbox.mapboxsdk.maps;

import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.car.app.SurfaceContainer;

import com.mapbox.mapboxsdk.log.MobileReleaseLoggerKt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The car surface's single callback: it receives every surface and gesture event and passes it on
 * to each registered listener (the map host, its renderer thread) in the order they were added.
 * Listeners are held weakly, so a map that is gone drops out of the list by itself.
 */
public class SurfaceEventsCallbackNotifier implements ISurfaceEventsCallbackNotifier {

    /**
     * Guarded by its own monitor; an entry whose referent was collected stays here until the next
     * liveListeners call prunes it.
     */
    private final List<WeakReference<SurfaceEventsCallback>> listeners = new ArrayList<>();

    @Override
    public void addListener(@NonNull SurfaceEventsCallback listener) {
        MobileReleaseLoggerKt.releaseLog("ANDAUT SCN:aL");
        // Same lock as liveListeners, so an add never interleaves with pruning or copying.
        synchronized (listeners) {
            listeners.add(new WeakReference<>(listener));
        }
    }

    /** Returns the listeners still alive, clearing out those that were collected. */
    private List<SurfaceEventsCallback> liveListeners() {
        // Dispatch loops over this copy without holding the lock, so a listener that registers
        // another during an event does not disturb the loop; the newcomer first hears the next
        // event.
        List<SurfaceEventsCallback> live = new ArrayList<>();
        synchronized (listeners) {
            // Walks backwards so removing index i does not shift entries still to be checked; with
            // three entries where 0 and 2 are cleared, 2 is removed, then 0, leaving the live one.
            for (int i = listeners.size() - 1; i >= 0; i--) {
                if (listeners.get(i).get() == null) {
                    listeners.remove(i);
                }
            }
            for (WeakReference<SurfaceEventsCallback> reference : listeners) {
                // A referent can still be collected after the pruning loop, hence this second null
                // check.
                SurfaceEventsCallback listener = reference.get();
                if (listener != null) {
                    live.add(listener);
                }
            }
        }
        return live;
    }

    @Override
    public void onSurfaceAvailable(@NonNull SurfaceContainer surfaceContainer) {
        // Calls go in registration order with no catch, so a listener that throws stops delivery
        // to those after it.
        for (SurfaceEventsCallback listener : liveListeners()) {
            listener.onSurfaceAvailable(surfaceContainer);
        }
    }

    @Override
    public void onVisibleAreaChanged(@NonNull Rect visibleArea) {
        for (SurfaceEventsCallback listener : liveListeners()) {
            listener.onVisibleAreaChanged(visibleArea);
        }
    }

    @Override
    public void onStableAreaChanged(@NonNull Rect stableArea) {
        for (SurfaceEventsCallback listener : liveListeners()) {
            listener.onStableAreaChanged(stableArea);
        }
    }

    @Override
    public void onSurfaceDestroyed(@NonNull SurfaceContainer surfaceContainer) {
        for (SurfaceEventsCallback listener : liveListeners()) {
            listener.onSurfaceDestroyed(surfaceContainer);
        }
    }

    @Override
    public void onScroll(float distanceX, float distanceY) {
        for (SurfaceEventsCallback listener : liveListeners()) {
            listener.onScroll(distanceX, distanceY);
        }
    }

    @Override
    public void onFling(float velocityX, float velocityY) {
        for (SurfaceEventsCallback listener : liveListeners()) {
            listener.onFling(velocityX, velocityY);
        }
    }

    @Override
    public void onScale(float focusX, float focusY, float scaleFactor) {
        for (SurfaceEventsCallback listener : liveListeners()) {
            listener.onScale(focusX, focusY, scaleFactor);
        }
    }

    @Override
    public void onClick(float x, float y) {
        for (SurfaceEventsCallback listener : liveListeners()) {
            listener.onClick(x, y);
        }
    }

    @Override
    public void onGesture() {
        for (SurfaceEventsCallback listener : liveListeners()) {
            listener.onGesture();
        }
    }

    @Override
    public void onGestureStarted() {
        // Each event takes its own snapshot, so a listener added between start and finish gets
        // onGestureFinished without having seen onGestureStarted.
        for (SurfaceEventsCallback listener : liveListeners()) {
            listener.onGestureStarted();
        }
    }

    @Override
    public void onGestureFinished() {
        for (SurfaceEventsCallback listener : liveListeners()) {
            listener.onGestureFinished();
        }
    }
}
