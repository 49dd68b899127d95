/*
 * Main-thread side of map gesture handling. Construction wires the given GestureSource to the
 * GestureDispatcher and registers this handler as one of its listeners. The handler owns a Handler
 * on the context's main looper, onto which ScaleListenerInvoker and ScrollListenerInvoker post
 * ListenerNotifyTask work. It also owns a weak set of controllers that those tasks iterate, and
 * the ZoomModel passed to the superclass is what the scale-end path applies and reads.
 */
package map.gesture;

import android.content.Context;
import android.os.Handler;

import app.collections.WeakHashSet;
import app.core2.Persistable;
import app.favourites.WarningSpeedItem;
import app.lannetra.HintProvider;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.occlusion.CameraProjection;
import app.settings.prefs.PackagePreferenceStore;
import app.zoom.ZoomModel;

import debug.DebugLog;
import gestures.GestureListener;
import gestures.GestureSource;
import gestures.ListenerStore;
import org.slf4j.LoggerFactory;

public final class MapGestureHandler extends ListenerHolder implements GestureListener {
    public final Handler handler;
    public final GestureDispatcher dispatcher;
    public final WeakHashSet listeners; // app.collections.WeakHashSet

    static {
        LoggerFactory.getLogger(MapGestureHandler.class);
    }

    public MapGestureHandler(Context context, PackagePreferenceStore prefs,
                             Persistable persistable, ZoomModel zoomModel, WarningSpeedItem warningSpeedItem,
                             HintProvider hintProvider, CameraProjection cameraProjection,
                             GestureSource gestureSource, ListenerStore listenerStore,
                             GestureDispatcher gestureDispatcher) {
        super(zoomModel);
        handler = new Handler(context.getMainLooper());
        dispatcher = gestureDispatcher;
        listeners = new WeakHashSet();

        // gestureSource is always a MapGestureListener
        MapGestureListener gestureListener = (MapGestureListener) gestureSource;
        // Every gesture callback on the listener dispatches through this field, so it must be set
        // before the detectors deliver any event.
        gestureListener.bufferingRenderer = gestureDispatcher;
        ReleaseLog releaseLog = ReleaseLogHolder.instance;

        // Register self with gesture listener
        DebugLog.debug("MGD aMGL " + this);
        // add takes the synchronized set's own lock, the same lock notifyListeners holds while
        // copying.
        gestureListener.gestureListeners.add(this);

        // Set scale timeout
        scaleTimeout = Math.max(Math.min(7000L, 45000L), scaleTimeout);
    }
}
