/*
 * Receives tap, scroll, fling and scale callbacks from Android's GestureDetector and
 * ScaleGestureDetector and turns each into a task sent through bufferingRenderer.
 * bufferingRenderer is the GestureDispatcher that MapGestureHandler installs. Touch-down, scroll,
 * fling, scale, scale-begin and scale-end tasks come back to notifyListeners, which copies the
 * synchronized listener set and invokes a Function1 on each GestureListener. Single taps and
 * accepted long presses become TapTask. doubleTapped links the callbacks: once a double tap is
 * seen, long presses are ignored until onScaleEnd clears the flag.
 */
package map.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import gestures.GestureListener;
import gestures.GestureSource;
import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MapGestureListener extends GestureDetector.SimpleOnGestureListener implements GestureSource, ScaleGestureDetector.OnScaleGestureListener {
    public final AtomicBoolean longPressed;
    /**
     * Single add and remove calls lock internally, but iteration must hold the set's lock, which
     * is why every reader copies it first.
     */
    public final Set gestureListeners;
    public boolean doubleTapped;
    public GestureDispatcher bufferingRenderer;

    public MapGestureListener(Context context) {
        GestureDetector gestureDetector = new GestureDetector(context, this, null);
        ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(context, this);
        this.gestureListeners = Collections.synchronizedSet(new HashSet<>());
        this.longPressed = new AtomicBoolean(false);
        // With quick scale off, a double-tap-and-drag does not start a scale gesture on this
        // detector.
        scaleGestureDetector.setQuickScaleEnabled(false);
    }

    public final void notifyListeners(Function1 action) {
        Set listeners = this.gestureListeners;
        Set listenersCopy;
        synchronized(listeners) {
            // Iterating a copy keeps the lock short and lets a listener add or remove listeners
            // during invoke without a ConcurrentModificationException.
            listenersCopy = new HashSet((Collection) this.gestureListeners);
        }
        // Invocation order follows HashSet iteration, so no listener ordering is guaranteed.
        for (GestureListener listener : (HashSet<GestureListener>) listenersCopy) {
            action.invoke(listener);
        }
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // Returning true tells GestureDetector the event was consumed.
        this.doubleTapped = true;
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        GestureDispatcher renderer = this.bufferingRenderer;
        GestureActionTask task = new GestureActionTask(this, 1);
        renderer.dispatch(new RunnableGestureTask(task));
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        GestureDispatcher renderer = this.bufferingRenderer;
        // The fling velocities travel in the distance fields, and kind 1 selects the fling invoker
        // in GestureEventTask.
        GestureEventTask task = new GestureEventTask(this, e1, e2, velocityX, velocityY, 1);
        renderer.dispatch(new RunnableGestureTask(task));
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // A long press that follows a double tap is dropped, and longPressed is set only when the
        // press is accepted.
        if (!this.doubleTapped) {
            this.longPressed.set(true);
            GestureDispatcher renderer = this.bufferingRenderer;
            float x = e.getX();
            float y = e.getY();
            // This is the same TapTask a confirmed single tap produces; only the x and y
            // coordinates go with it.
            renderer.dispatch(new TapTask(x, y, this));
        }

    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();
        GestureDispatcher renderer = this.bufferingRenderer;
        ScaleChangeTask task = new ScaleChangeTask(this, scaleFactor);
        renderer.dispatch(new RunnableGestureTask(task));
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        GestureDispatcher renderer = this.bufferingRenderer;
        GestureActionTask task = new GestureActionTask(this, 0);
        renderer.dispatch(new RunnableGestureTask(task));
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        // This is the only place doubleTapped is reset, so a double tap blocks long presses until
        // a scale gesture ends.
        this.doubleTapped = false;
        GestureDispatcher renderer = this.bufferingRenderer;
        // Kind 2 is handled by GestureActionTask's default branch.
        GestureActionTask task = new GestureActionTask(this, 2);
        renderer.dispatch(new RunnableGestureTask(task));
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        GestureDispatcher renderer = this.bufferingRenderer;

        // Kind 0 selects the scroll invoker in GestureEventTask.
        GestureEventTask scrollTask = new GestureEventTask(this, e1, e2, distanceX, distanceY, 0);
        Runnable taskRunnable = scrollTask;

        GestureTask gestureTask = new RunnableGestureTask(taskRunnable);

        renderer.dispatch(gestureTask);

        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        GestureDispatcher renderer = this.bufferingRenderer;
        float x = e.getX();
        float y = e.getY();
        renderer.dispatch(new TapTask(x, y, this));
        return true;
    }
}
