/*
 * Runnable that carries five untyped arguments and picks one of five jobs by `kind` when run. Kind
 * 0 projects two geographic points to whole-pixel screen points and publishes them through two
 * AtomicReferences. Kind 1 hands a URL, a result reference, a string, a lock and a condition to
 * `OidcKeyFetch.fetch`. Kind 2 ranks stops, logs start and end events, and passes the list to the
 * adapter's throttle executor. Kind 3 is one countdown tick of a route settings dialog, and any
 * other kind runs a function and reports success or failure. Each kind casts its own slots, so the
 * caller must fill them in that order.
 */
package app.map.render;

import app.about.RouteSettingsDialog;
import app.dispatch4.DispatchTask;
import geo.FixedCoordinate;
import geo.Point2;
import app.gps.FrequentlyUsedPointsAdapter;
import app.history.RouteRanker;
import app.analytics3.EventBus;
import app.poi.RouteWaypointStore;
import app.support.StringUtils;
import app.ui.UiUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import trip.TripOptions;

import android.graphics.Point;
import android.graphics.PointF;
import android.os.Trace;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.internal.security.OidcSecurityUtil;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.Projection;
import com.welrira.scribe.model.LogCategory;
import com.welrira.scribe.model.events.LegacyLogEvent;
import com.welrira.ui.activity.core.RouteSettingsPreviewActivity;

import java.net.URL;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Any `kind` other than 0 to 3 falls to the default branch, so an unexpected value runs the
 * function-reporting job instead of failing.
 */
public final class PendingTask implements Runnable {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;

    /**
     * `kind` is the last constructor parameter; the five objects are stored as given, with no null
     * or type checks until `run` casts them.
     */
    public PendingTask(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int n) {
        this.kind = n;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        this.fourthArg = obj4;
        this.fifthArg = obj5;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Point2 from = (Point2) this.secondArg;
                LatLng latLng = new LatLng(from.getLatitude(), from.getLongitude());
                Projection projection = (Projection) this.firstArg;
                // The projection returns fractional pixels, and the int casts below truncate
                // toward zero: x 12.7 becomes 12, and -0.6 becomes 0.
                PointF pointF = projection.toScreenLocation(latLng);
                Point2 to = (Point2) this.thirdArg;
                PointF pointF2 = projection.toScreenLocation(new LatLng(to.getLatitude(), to.getLongitude()));
                Point point = new Point((int) pointF.x, (int) pointF.y);
                ((AtomicReference) this.fourthArg).set(point);
                Point point2 = new Point((int) pointF2.x, (int) pointF2.y);
                ((AtomicReference) this.fifthArg).set(point2);
                return;
            }
            case 1: {
                ReentrantLock lock = (ReentrantLock) this.fourthArg;
                // The lock and condition are passed through untouched; this kind does nothing
                // else.
                OidcKeyFetch.fetch((URL) this.firstArg, (Ref.ObjectRef) this.secondArg, (String) this.thirdArg, lock, (Condition) this.fifthArg);
                return;
            }
            case 2: {
                RouteWaypointStore routeWaypointStore = (RouteWaypointStore) this.fourthArg;
                // Both checks throw before anything is logged if the store or ranker slot is null.
                Intrinsics.checkNotNull(routeWaypointStore);
                RouteRanker routeRanker = (RouteRanker) this.fifthArg;
                Intrinsics.checkNotNull(routeRanker);
                FrequentlyUsedPointsAdapter frequentlyUsedPointsAdapter = (FrequentlyUsedPointsAdapter) this.firstArg;
                LogCategory category;
                DateFormat dateFormat;
                // `category` and `dateFormat` are captured here so the end event uses the same
                // category and time format.
                LegacyLogEvent legacyLogEvent = new LegacyLogEvent("empty_list_diagnosis", category = LogCategory.SYSTEM,
                        UiUtils.concat("async:: get locations task started: ", (dateFormat = StringUtils.dateFormat).format(new Date())));
                EventBus eventBus = (EventBus) frequentlyUsedPointsAdapter.getPointStorage();
                eventBus.post(legacyLogEvent);
                // The Date in the third slot is passed as epoch milliseconds.
                ArrayList arrayList = routeRanker.rankStops(((Date) this.thirdArg).getTime(), (FixedCoordinate) this.secondArg, routeWaypointStore);
                eventBus.post(new LegacyLogEvent("empty_list_diagnosis", category,
                        "async:: get locations task ended: " + dateFormat.format(new Date()) + ", size: " + arrayList.size()));
                // The ranked list is not delivered on this thread; it is wrapped as DispatchTask
                // kind 7 and run by the adapter's throttle executor.
                DispatchTask dispatchTask = new DispatchTask(7, frequentlyUsedPointsAdapter, arrayList);
                frequentlyUsedPointsAdapter.getThrottle().execute(dispatchTask);
                return;
            }
            case 3: {
                RouteSettingsDialog routeSettingsDialog = (RouteSettingsDialog) this.firstArg;
                // `getAndDecrement` returns the value before the decrement. Starting at 5, the
                // ticks show "5" with progress 0, then "4" with 20, and so on to "1" with 80. The
                // next tick reads 0 and closes the dialog.
                int n = ((AtomicInteger) this.secondArg).getAndDecrement();
                if (n < 1) {
                    TripOptions tripOptions = (TripOptions) this.thirdArg;
                    PendingTask pendingRefresh = routeSettingsDialog.pendingRefresh;
                    if (pendingRefresh != null) {
                        // Removing the queued refresh before dismissing stops another tick from
                        // running against a closed dialog.
                        routeSettingsDialog.handler.removeCallbacks(pendingRefresh);
                    }
                    routeSettingsDialog.dismissAllowingStateLoss();
                    ((RouteSettingsPreviewActivity) routeSettingsDialog.host).returnSettings(tripOptions);
                } else {
                    String remaining = Integer.toString(n);
                    ((TextView) this.fourthArg).setText(remaining);
                    // Integer arithmetic: for n = 3, (5 - 3) * 100 / 5 = 40.
                    int n2 = (5 - n) * 100 / 5;
                    ((ProgressBar) this.fifthArg).setProgress(n2);
                    // Each tick re-posts the dialog's `pendingRefresh` one second later; the
                    // countdown continues only through this re-post.
                    routeSettingsDialog.handler.postDelayed(routeSettingsDialog.pendingRefresh, 1000L);
                }
                return;
            }
            default: {
                String label = (String) this.secondArg;
                Function0 function0 = (Function0) this.thirdArg;
                androidx.lifecycle.MutableLiveData state = (androidx.lifecycle.MutableLiveData) this.fourthArg;
                androidx.concurrent.futures.CallbackToFutureAdapter.Completer resultCallback = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.fifthArg;
                // The tracing flag is read once, so `beginSection` and `endSection` stay paired
                // even if tracing is switched on or off mid-run.
                boolean tracing = androidx.tracing.Trace.isEnabled();
                try {
                    if (tracing) {
                        // Android trace section names may not exceed 127 characters, so the label
                        // is cut to that length.
                        Trace.beginSection(kotlin.text.StringsKt.take(label, 127));
                    }
                    try {
                        function0.invoke();
                        androidx.work.Operation.State.SUCCESS success = androidx.work.Operation.SUCCESS;
                        state.postValue(success);
                        resultCallback.set(success);
                    } catch (Throwable throwable) {
                        state.postValue(new androidx.work.Operation.State.FAILURE(throwable));
                        resultCallback.setException(throwable);
                    }
                } finally {
                    if (tracing) {
                        Trace.endSection();
                    }
                }
                return;
            }
        }
    }
}
