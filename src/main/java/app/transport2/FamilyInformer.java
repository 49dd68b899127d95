/*
 * Routes many unrelated callback interfaces through one object. Each instance holds an int kind
 * and a target, and each callback casts target to the type it expects. Some callbacks also switch
 * on kind to pick among several target types, so the creator must pair kind and target
 * consistently or the cast fails with a ClassCastException. Covered work includes list reloads,
 * login and dialog completions, saving a widget location, download progress, track-group and codec
 * matching, SQLite event-table maintenance, and a gzip-compressed JSON POST whose connection
 * outcomes become status codes.
 */
package app.transport2;

import F7.p_2;
import F7.w_2;

import J2.q_2;

import X.A_2;

import X2.u;
import X2.v_2;

import com.google.common.collect.ImmutableList;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.preference.Preference;

import app.core2.ServiceAction;
import app.dispatch5.ResultConsumer;
import app.lannetra.ScrollMonitoringFragment;
import app.lannetra.TripsListFragment;
import geo.FixedCoordinate;
import app.hints.HintsController;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import frequency.FrequencyPreferences;
import app.pointlist.RoutePoint;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;
import app.stats.Counters;
import app.ui.SliderMenuTag;
import app.ui.TaskResultHandler;
import app.uri.SearchTextWatcher;
import app.uri.UriCallback;
import util.DebugLog;
import app.views.Receiver;

import logging.m;

import com.facebook.GraphResponse;
import com.facebook.gamingservices.ContextChooseDialog;
import com.facebook.gamingservices.ContextCreateDialog;
import com.facebook.gamingservices.ContextSwitchDialog;
import com.facebook.gamingservices.cloudgaming.DaemonRequest;
import com.facebook.internal.ImageRequest;
import com.facebook.internal.ImageResponse;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.facebook.login.widget.ProfilePictureView;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.welrira.ui.activity.menus.settings.preference.models.SettingsLinksController;
import com.welrira.widget.providers.WelriRaWidgetProvider;
import com.welrira.widget.service.WidgetLocationUpdateService;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

import androidx.compose.runtime.MutableState;

/**
 * Shared callback implementation; {@code kind} selects which behaviour a method runs for {@code target}.
 */
public final class FamilyInformer implements ResultConsumer, OnSuccessListener, G1.j_2, SliderMenuTag, u, OnFailureListener, androidx.car.app.model.Toggle.OnCheckedChangeListener,
        DaemonRequest.Callback, LoginClient.OnCompletedListener, androidx.activity.result.ActivityResultCallback, ImageRequest.Callback, SearchTextWatcher, d3.l_2, k6.b_2, Receiver,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    /**
     * Selector read by b, c, onSuccess, onCompleted(GraphResponse) and e; the other callbacks
     * ignore it and always cast target to one fixed type.
     */
    public final int kind;
    /**
     * Object the callbacks act on; its runtime type must match what the chosen method and kind
     * cast it to.
     */
    public final Object target;

    /**
     * Kind 0 constructor used for invoke, which casts target back to Counters; the hazeCalculator
     * argument is not stored.
     */
    public FamilyInformer(HazeCalculator hazeCalculator, Counters counters) {
        this.kind = 0;
        this.target = counters;
    }

    public FamilyInformer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Forwards byte-count progress to the Z2.g_2 held in field e of the Z2.p_2 target, and does
     * nothing while that field is null.
     */
    public void k(long contentLength, long bytesDownloaded) {
        Z2.g_2 task = ((Z2.p_2) this.target).e;
        if (task != null) {
            // Percentage only when the total is known: 50 of 200 bytes gives 25.0, while a total
            // of -1 or 0 gives -1.0, which also avoids dividing by zero.
            float f = contentLength != -1L && contentLength != 0L ? bytesDownloaded * 100.0F / contentLength : -1.0F;
            task.x.a = bytesDownloaded;
            task.x.b = f;
            // task.D caches the last total, so message 11 is posted only when the total changes,
            // not on every progress tick.
            if (contentLength != task.D) {
                task.D = contentLength;
                Handler handler = task.A;
                if (handler != null) {
                    // A Message carries two int args, so the long total is split into its high and
                    // low 32 bits; 5,000,000,000 is sent as 1 and 705032704.
                    handler.obtainMessage(11, (int) (contentLength >> 32), (int) contentLength, task).sendToTarget();
                }
            }
        }
    }

    /** Pull-to-refresh of the trips and dashboard screens; same as {@link #b()}. */
    @Override
    public void onRefresh() {
        b();
    }

    /**
     * Kind 27 reloads a ScrollMonitoringFragment and every other kind a TripsListFragment, always
     * with reload(false).
     */
    @Override
    public void b() {
        switch (this.kind) {
            case 27:
                ((ScrollMonitoringFragment) this.target).getViewModel().reload(false);
                return;
            default:
                ((TripsListFragment) this.target).getViewModel().reload(false);
                return;
        }
    }

    @Override
    public boolean g(Preference preference) {
        SettingsLinksController settingsLinksController = (SettingsLinksController) this.target;
        ServiceAction.RESET_DRIVING_STATS.send(settingsLinksController.context);
        return true;
    }

    @Override
    public void onCheckedChange(boolean z) {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.debug("PML oPMC(" + z + ")");
    }

    @Override
    public Object i(G1.i_2 completer) {
        Job deferred = (Deferred) this.target;
        deferred.invokeOnCompletion(new B4.g_2(14, completer, deferred));
        return "Deferred.asListenableFuture";
    }

    @Override
    public void onActivityResult(Object obj) {
        c(obj);
    }

    @Override
    public void c(Object obj) {
        switch (this.kind) {
            case 18:
                LoginFragment.r((Function1) this.target, (androidx.activity.result.ActivityResult) obj);
                return;
            default:
                ((Function1) ((MutableState) this.target).getValue()).invoke(obj);
                return;
        }
    }

    @Override
    public void invoke(Object obj) {
        VehicleRouteSettings vehicleRouteSettings = (VehicleRouteSettings) obj;
        Counters counters = (Counters) this.target;
        vehicleRouteSettings.offsetX += counters.step;
        vehicleRouteSettings.offsetY += counters.scale;
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 1:
                WidgetLocationUpdateService widgetLocationUpdateService = (WidgetLocationUpdateService) this.target;
                Location location = (Location) obj;
                int jobId = WidgetLocationUpdateService.JOB_ID;
                ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                DebugLog.debug("WLUS requestLU " + location);
                if (location != null) {
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    // A fix is stored only if latitude or longitude passes isNonZero, so a (0, 0)
                    // fix is dropped and the last saved location is kept.
                    if (FrequencyPreferences.isNonZero(latitude) || FrequencyPreferences.isNonZero(longitude)) {
                        // Locking on the application context makes concurrent saves from this
                        // service write the preference one at a time.
                        synchronized (widgetLocationUpdateService.getApplicationContext()) {
                            new PackagePreferenceStore(widgetLocationUpdateService.getApplicationContext()).save(SettingKey2.LAST_WIDGET_LOCATION, new FixedCoordinate(latitude, longitude).pack());
                        }
                    }
                }
                // Runs even for a null or dropped fix: refreshes the widget, ends the job without
                // asking for a reschedule, and stops listening for location updates.
                WelriRaWidgetProvider.refreshWidgetData(widgetLocationUpdateService);
                widgetLocationUpdateService.jobFinished(widgetLocationUpdateService.jobParams, false);
                ((LocationManager) widgetLocationUpdateService.getSystemService("location")).removeUpdates(widgetLocationUpdateService);
                return;
            default:
                ((TaskResultHandler) this.target).invoke(obj);
                return;
        }
    }

    @Override
    public void onCompleted(GraphResponse graphResponse) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 14:
                ContextChooseDialog.a((ContextChooseDialog) obj, graphResponse);
                return;
            case 15:
                ContextCreateDialog.a((ContextCreateDialog) obj, graphResponse);
                return;
            default:
                ContextSwitchDialog.a((ContextSwitchDialog) obj, graphResponse);
                return;
        }
    }

    @Override
    public void onCompleted(ImageResponse imageResponse) {
        ProfilePictureView.a((ProfilePictureView) this.target, imageResponse);
    }

    @Override
    public void onCompleted(LoginClient.Result result) {
        LoginFragment.s((LoginFragment) this.target, result);
    }

    @Override
    public void onFailure(Exception exc) {
        ((UriCallback) this.target).onUri(null);
    }

    @Override
    public ImmutableList d(int rendererIndex, J2.X_2 trackGroup, int[] formatSupport) {
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int index = 0; index < trackGroup.a; index++) {
            builder.add(new d3.f_2(rendererIndex, trackGroup, index, (d3.i_2) this.target, formatSupport[index]));
        }
        return builder.build();
    }

    @Override
    public int f(Object obj) {
        X2.n_2 codecInfo = (X2.n_2) obj;
        q_2 format = (q_2) this.target;
        String mimeType = format.n;
        String codecMimeType = codecInfo.b;
        if ((codecMimeType.equals(mimeType) || codecMimeType.equals(v_2.b(format))) && codecInfo.c(format, false) && codecInfo.d(format)) {
            return 1;
        }
        return 0;
    }

    @Override
    public Object e() {
        Object obj = this.target;
        switch (this.kind) {
            case 23: {
                j6.h_2 store = (j6.h_2) obj;
                int defaultCount = f6.a_2.e;
                w_2 builder = new w_2(11, false);
                builder.x = null;
                builder.y = new ArrayList<>();
                builder.z = null;
                builder.w = "";
                HashMap map = new HashMap<>();
                SQLiteDatabase database = store.b();
                database.beginTransaction();
                f6.a_2 metrics;
                try {
                    // Rows of the dropped-events table go to a p_2 row handler built on the shared
                    // map and builder, and its result becomes the returned f6.a_2; the read is
                    // committed only if no exception was thrown.
                    metrics = (f6.a_2) j6.h_2.t(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            new String[0]), new p_2(store, map, builder, 10));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return metrics;
            }
            case 24: {
                j6.h_2 store = (j6.h_2) obj;
                // Example: if store.w.a() gives 1,000,000 and store.y.d is 600,000, events stamped
                // before 400,000 are expired.
                long cutoff = store.w.a() - store.y.d;
                SQLiteDatabase database = store.b();
                database.beginTransaction();
                int deleted;
                try {
                    String[] args = {String.valueOf(cutoff)};
                    // Expired rows are counted per transport and recorded as MESSAGE_TOO_OLD
                    // before the delete, inside the same transaction, so the recorded counts match
                    // the rows removed.
                    Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            args);
                    try {
                        while (cursor.moveToNext()) {
                            int count = cursor.getInt(0);
                            String transportName = cursor.getString(1);
                            store.k(count, f6.c_2.MESSAGE_TOO_OLD, transportName);
                        }
                    } finally {
                        cursor.close();
                    }
                    // Reuses the same cutoff argument so the delete hits exactly the rows counted
                    // above; the number deleted is returned.
                    deleted = database.delete("events", "timestamp_ms < ?", args);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return deleted;
            }
            case 25: {
                // Here the target is an i6.i_2 whose field i holds the store.
                j6.h_2 store = (j6.h_2) ((i6.i_2) obj).i;
                SQLiteDatabase database = store.b();
                database.beginTransaction();
                try {
                    // Clearing the dropped counts and stamping the upload time in one transaction
                    // means neither change lands without the other.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.w.a())
                            .execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
            default: {
                i6.j_2 scheduler = (i6.j_2) obj;
                // Calls scheduler.c.a(context, 1, false) for each transport context that the
                // store's query h returns.
                for (c6.j_2 transportContext : (Iterable<c6.j_2>) ((j6.h_2) scheduler.b).h(new A_2(16))) {
                    scheduler.c.a(transportContext, 1, false);
                }
                return null;
            }
        }
    }

    /**
     * POSTs the encoded request body to the request URL and reduces the outcome to a W2.g_2 built
     * from the status code, a redirect URL or null, and a long read from the response.
     */
    public W2.g_2 j(c9.a_2 request) throws IOException {
        a6.b_2 backend = (a6.b_2) this.target;
        boolean isLoggable = Log.isLoggable("TRuntime.".concat("CctTransportBackend"), 4);
        URL url = (URL) request.w;
        if (isLoggable) {
            String.format("Making request to: %s", url);
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // Connect timeout is fixed at 30 seconds; the read timeout comes from the backend's g
        // field.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.g);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed automatically, so 301, 302 and 307 reach the check below and
        // are returned to the caller with their Location.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) request.y;
        if (apiKey != null) {
            // The API key header is sent only when request.y is non-null.
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Closing the gzip stream, which try-with-resources does before the connection stream,
        // writes the gzip trailer that completes the compressed body.
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
             OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
            p1.K_2 encoder = backend.a;
            b6.i_2 body = (b6.i_2) request.x;
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gzipStream));
            t7.d_2 config = (t7.d_2) encoder.w;
            t7.e_2 encoderContext = new t7.e_2(bufferedWriter, config.a, config.b, config.c, config.d);
            encoderContext.f(body);
            encoderContext.h();
            encoderContext.b.flush();
        } catch (ConnectException | UnknownHostException e) {
            x.a_2.K("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new W2.g_2(500, null, 0L);
        } catch (r7.b_2 | IOException e2) {
            x.a_2.K("CctTransportBackend", "Couldn't encode request, returning with 400", e2);
            return new W2.g_2(400, null, 0L);
        }
        // Reading the status code only after the body stream is closed means the full compressed
        // body has been sent.
        int responseCode = httpURLConnection.getResponseCode();
        Integer num = responseCode;
        if (Log.isLoggable("TRuntime.".concat("CctTransportBackend"), 4)) {
            String.format("Status Code: %d", num);
        }
        x.a_2.J("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        x.a_2.J("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String headerField = httpURLConnection.getHeaderField("Location");
            return new W2.g_2(responseCode, new URL(headerField), 0L);
        } else if (responseCode != 200) {
            // Any other non-200 status is returned with no redirect and a zero wait.
            return new W2.g_2(responseCode, null, 0L);
        }
        try (InputStream inputStream = httpURLConnection.getInputStream();
             InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
            // Only the a field of what m.a parses from the body is kept, as the third value of the
            // result.
            long nextRequestWait = m.a(new BufferedReader(new InputStreamReader(responseStream))).a;
            return new W2.g_2(responseCode, null, nextRequestWait);
        }
    }

    /**
     * Looks the view up in the controller's dirtyViews map; a null view returns null without a
     * lookup, and an unmapped view returns whatever get gives for it.
     */
    public RoutePoint l(View view) {
        HintsController hintsController = (HintsController) this.target;
        if (view != null) {
            return (RoutePoint) hintsController.dirtyViews.get(view);
        }
        return null;
    }
}
