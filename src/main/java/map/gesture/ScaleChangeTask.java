/*
 * Carries one scale factor from MapGestureListener.onScale. When run, it wraps the factor in a
 * ScaleListenerInvoker so that notifyListeners applies it to each registered GestureListener.
 */
package map.gesture;

public final class ScaleChangeTask implements Runnable {
    public final MapGestureListener gestures;
    public final float scaleFactor;

    public ScaleChangeTask(MapGestureListener gestures, float scaleFactor) {
        this.gestures = gestures;
        this.scaleFactor = scaleFactor;
    }

    @Override
    public void run() {
        ScaleListenerInvoker invoker = new ScaleListenerInvoker(scaleFactor);
        gestures.notifyListeners(invoker);
    }
}
