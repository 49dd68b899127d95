package app.util;

import app.debug.DebugLog;

import java.util.Timer;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Background helper of the route-label (haze) preparer. It owns the preparer's timer for delayed
 * work (cancelled when the preparer is disposed, see RenderTask) and is the error sink of the
 * label layout passes: a failed pass is reported here and the pass goes on with what it has. The
 * number given at construction is how many failures are logged with their stack trace; later ones
 * are only counted, so a label layout that keeps failing does not flood the log.
 */
public final class BitmapPool {
    public final int maxDetailedReports;
    public final AtomicInteger reported = new AtomicInteger();
    /** The java.util.Timer for delayed work; a daemon thread, so it never keeps the app alive. */
    public final Object timer = new Timer("RouteHazesTimer", true);

    /** The edit text this pool's text helper is attached to (set by BottomPanelHolder kind 25). */
    public android.widget.EditText editText;
    /** The watcher added to editText. */
    public android.text.TextWatcher textWatcher;

    /** A pool that logs no detailed reports; used as the holder of an edit text helper. */
    public BitmapPool() {
        this(0);
    }

    public BitmapPool(int maxDetailedReports) {
        this.maxDetailedReports = maxDetailedReports;
    }

    /** The tile set resolver searched by the nearest-road lookup (NearestTileFinder). */
    public Object resolver;
    /** The tile source whose loading flag picks the tile variant (NearestTileFinder). */
    public Object source;

    /** A pool used as the tile search helper of a nearest-road lookup; logs no detailed reports. */
    public BitmapPool(Object resolver, Object source) {
        this(0);
        this.resolver = resolver;
        this.source = source;
    }

    /** Records a failure raised on the given thread. */
    public final void reportError(Throwable error, Thread thread) {
        int count = reported.incrementAndGet();
        String where = thread != null ? thread.getName() : "?";
        if (count <= maxDetailedReports) {
            DebugLog.log("RHP layout error #" + count + " on " + where + ": " + android.util.Log.getStackTraceString(error));
        } else {
            DebugLog.log("RHP layout error #" + count + " on " + where + ": " + error);
        }
    }

    /** The banner web view made by a banner view factory, once made (MapPanelAction). */
    public android.webkit.WebView view;
    /** Waits for that web view: a WebViewCallback run when it is made; null when none waits. */
    public Object onViewReady;
}
