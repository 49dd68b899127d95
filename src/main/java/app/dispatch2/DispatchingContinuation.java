/*
 * Holds one captured callback body for each of several callback interfaces: saving a messaging
 * token, storing, loading and summarising events in an SQLite event store, answering car-app host
 * callbacks, resolving a deep link, bridging a coroutine to a future, running an in-app review
 * flow, activating or connecting remote config, and applying window insets to a map layout. Every
 * interface method casts the three Object slots to the types its creator packed in, so an instance
 * is only usable through the method those slot types were chosen for. Where one method serves
 * several purposes (apply, call and then(Task)), the mode number picks the branch. The event-store
 * branches share table layouts: rows written by mode 9 are read back by mode 8 in the same column
 * and chunk order.
 */
package app.dispatch2;

import app.map.MapActivityController;
import app.map.MapLayoutController;

import J2.X_2;

import com.google.common.collect.ImmutableList;

import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import androidx.car.app.FailureResponse;
import androidx.car.app.IOnDoneCallback;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.firebase.messaging.FirebaseMessaging;
import com.welrira.ui.activity.core.NaviMessageUrlActivity;
import com.welrira.ui.activity.map.MapActivity;
import com.welrira.ui.activity.map.mvvm.WindowInsetsConsumed;

import app.views.p0;
import app.views.s0_2;
import app.views.t0_2;
import app.views.u0_2;
import app.views.v0_2;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import app.permission.HideRunnable;
import app.permission.ServiceBoundActivity;
import app.hints.SliderMenuHelper;
import app.deeplink.DeepLinkResolver;
import app.uri.UriCallback;
import app.util.Multiplexer;
import app.stats.MultiplexCallback;
import app.ui4.UiHelper;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.map.startup.CallbackDispatcher;
import app.menu.InAppReviewHelper;
import alternatives.CameraOffset;
import alternatives.AlternativeRoute;
import app.debug.DebugLog;
import kotlin.jvm.internal.Intrinsics;
import eg.WindowHelper;
import Bg.AccelerationTracker;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

/**
 * Instances are immutable; nothing checks that the slot types match the chosen method, so a
 * mismatch surfaces only as a ClassCastException when the callback runs.
 */
public final class DispatchingContinuation implements SuccessContinuation, i2.s_2, Continuation, androidx.car.app.utils.b_2, d3.l_2, k6.b_2, j6.f_2, OnCompleteListener, UriCallback, G1.j_2 {
    /**
     * Branch selector read by apply, call and then(Task); the other interface methods ignore it.
     */
    public final int mode;
    /**
     * First captured value, usually the object the callback works on (store, activity, controller,
     * callback or coroutine context).
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * General constructor; the caller must place values in the order the target branch casts them.
     */
    public DispatchingContinuation(Object primary, Object secondary, Object tertiary, int mode) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Persists the token under a key built from the app prefix and scope, then announces it with a
     * NEW_TOKEN broadcast only when it differs from the cached token. The returned task always
     * resolves to the same token, whether or not the save or the broadcast happened.
     */
    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.primary;
        String scope = (String) this.secondary;
        x_2 cachedToken = (x_2) this.tertiary;
        String token = (String) obj;
        A3.c_2 store = FirebaseMessaging.c(firebaseMessaging.b);
        e7.f_2 app = firebaseMessaging.a;
        app.a();
        // The app named "[DEFAULT]" gets an empty prefix, so for scope "s" its key becomes
        // "|T|s|*"; any other app prefixes the key with the result of d().
        String prefix = "[DEFAULT]".equals(app.b) ? "" : firebaseMessaging.a.d();
        String version = firebaseMessaging.h.b();
        // The write runs under the store's lock, and commit() writes synchronously. When x_2.a
        // returns null, nothing is saved, but the broadcast check below still runs.
        synchronized (store) {
            String encoded = x_2.a(System.currentTimeMillis(), token, version);
            if (encoded != null) {
                SharedPreferences.Editor edit = ((SharedPreferences) store.w).edit();
                edit.putString(prefix + "|T|" + scope + "|*", encoded);
                edit.commit();
            }
        }
        // A null cached token counts as changed. The broadcast is sent only for the default app,
        // so tokens for other apps are saved but never announced.
        if (cachedToken == null || !token.equals(cachedToken.a)) {
            e7.f_2 defaultApp = firebaseMessaging.a;
            defaultApp.a();
            if ("[DEFAULT]".equals(defaultApp.b)) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    defaultApp.a();
                }
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", token);
                new k_2(firebaseMessaging.b).b(intent);
            }
        }
        return Tasks.forResult(token);
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            // Mode 8 turns each event row into a j6.b_2 and appends it to the list in secondary.
            // Columns are: 0 id, 1 transport name, 2 and 3 longs, 4 encoding name, 5 inline
            // payload, 6 optional int, 7 inline flag. A missing encoding name falls back to
            // j6.h_2.A.
            case 8:
                Cursor cursor = (Cursor) obj;
                j6.h_2 eventStore = (j6.h_2) this.primary;
                eventStore.getClass();
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    boolean inline = cursor.getInt(7) != 0;
                    AccelerationTracker builder = new AccelerationTracker(8);
                    builder.extras = new HashMap();
                    String string = cursor.getString(1);
                    // A null transport name aborts the whole load with an exception, and rows
                    // already added to the list stay there.
                    if (string == null) {
                        throw new NullPointerException("Null transportName");
                    }
                    builder.w = string;
                    builder.z = cursor.getLong(2);
                    builder.A = cursor.getLong(3);
                    if (inline) {
                        String string2 = cursor.getString(4);
                        Z5.c_2 encoding = string2 == null ? j6.h_2.A : new Z5.c_2(string2);
                        byte[] blob = cursor.getBlob(5);
                        builder.y = new c6.l_2(encoding, blob);
                    } else {
                        // Non-inline payloads live in event_payloads, ordered by sequence_num. The
                        // first pass sums the lengths so the array is sized once, and the second
                        // copies the chunks in order: chunks of 3, 3 and 1 bytes give a 7-byte
                        // array filled at offsets 0, 3 and 6.
                        String string3 = cursor.getString(4);
                        Z5.c_2 encoding2 = string3 == null ? j6.h_2.A : new Z5.c_2(string3);
                        Cursor query = eventStore.b().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(id)}, null, null, "sequence_num");
                        byte[] payload;
                        try {
                            ArrayList chunks = new ArrayList();
                            int total = 0;
                            while (query.moveToNext()) {
                                byte[] chunk = query.getBlob(0);
                                chunks.add(chunk);
                                total += chunk.length;
                            }
                            payload = new byte[total];
                            int offset = 0;
                            for (int index = 0; index < chunks.size(); index++) {
                                byte[] chunk2 = (byte[]) chunks.get(index);
                                System.arraycopy(chunk2, 0, payload, offset, chunk2.length);
                                offset += chunk2.length;
                            }
                        } finally {
                            query.close();
                        }
                        builder.y = new c6.l_2(encoding2, payload);
                    }
                    // A null column 6 leaves builder.x unset instead of storing zero.
                    if (!cursor.isNull(6)) {
                        builder.x = Integer.valueOf(cursor.getInt(6));
                    }
                    c6.i_2 storedEvent = builder.k();
                    ((ArrayList) this.secondary).add(new j6.b_2(id, (c6.j_2) this.tertiary, storedEvent));
                }
                // Results are delivered only through the list in secondary; the return value is
                // always null.
                return null;
            // Mode 9 inserts one event and returns its row id, or -1 when the database is already
            // at or above the configured size. Size is page_count times page_size, so 100 pages of
            // 4096 bytes count as 409600 bytes.
            case 9:
                SQLiteDatabase database = (SQLiteDatabase) obj;
                j6.h_2 eventStore2 = (j6.h_2) this.primary;
                long usedBytes = eventStore2.b().compileStatement("PRAGMA page_count").simpleQueryForLong() * eventStore2.b().compileStatement("PRAGMA page_size").simpleQueryForLong();
                j6.a_2 storeConfig = eventStore2.y;
                long maxSize = storeConfig.a;
                c6.i_2 event = (c6.i_2) this.secondary;
                String transportName = event.a;
                Long result = -1L;
                if (usedBytes >= maxSize) {
                    // A full store records one CACHE_FULL drop for this transport name and writes
                    // nothing else.
                    eventStore2.k(1L, f6.c_2.CACHE_FULL, transportName);
                } else {
                    c6.j_2 transportContext = (c6.j_2) this.tertiary;
                    // The transport context row is reused when one exists. Otherwise it is
                    // inserted with next_request_ms 0, and extras are Base64-encoded only when
                    // present.
                    Long contextId = j6.h_2.e(database, transportContext);
                    if (contextId == null) {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("backend_name", transportContext.a);
                        contentValues.put("priority", Integer.valueOf(m6.a_2.a(transportContext.c)));
                        contentValues.put("next_request_ms", (Integer) 0);
                        if (transportContext.b != null) {
                            contentValues.put("extras", Base64.encodeToString(transportContext.b, 0));
                        }
                        contextId = Long.valueOf(database.insert("transport_contexts", null, contentValues));
                    }
                    c6.l_2 encodedPayload = event.c;
                    byte[] payloadBytes = encodedPayload.b;
                    // The limit is inclusive: a payload exactly storeConfig.e bytes long is stored
                    // inline.
                    boolean inlinePayload = payloadBytes.length <= storeConfig.e;
                    ContentValues contentValues2 = new ContentValues();
                    contentValues2.put("context_id", contextId);
                    contentValues2.put("transport_name", transportName);
                    contentValues2.put("timestamp_ms", Long.valueOf(event.d));
                    contentValues2.put("uptime_ms", Long.valueOf(event.e));
                    contentValues2.put("payload_encoding", encodedPayload.a.a);
                    contentValues2.put("code", event.b);
                    contentValues2.put("num_attempts", (Integer) 0);
                    contentValues2.put("inline", Boolean.valueOf(inlinePayload));
                    // Chunked events keep an empty blob in the events row so the payload column is
                    // never null; mode 8 then reads the chunks instead because the inline flag is
                    // false.
                    contentValues2.put("payload", inlinePayload ? payloadBytes : new byte[0]);
                    long insert = database.insert("events", null, contentValues2);
                    if (!inlinePayload) {
                        // Payloads above the inline limit are split into sequenced chunks
                        int chunkCount = (int) Math.ceil((double) payloadBytes.length / storeConfig.e);
                        // With a limit of 100 and a 250-byte payload, ceil(2.5) gives 3 chunks
                        // covering [0,100), [100,200) and [200,250). sequence_num starts at 1 and
                        // matches the order mode 8 reads them back.
                        for (int sequence = 1; sequence <= chunkCount; sequence++) {
                            byte[] copyOfRange = Arrays.copyOfRange(payloadBytes, (sequence - 1) * storeConfig.e, Math.min(sequence * storeConfig.e, payloadBytes.length));
                            ContentValues contentValues3 = new ContentValues();
                            contentValues3.put("event_id", Long.valueOf(insert));
                            contentValues3.put("sequence_num", Integer.valueOf(sequence));
                            contentValues3.put("bytes", copyOfRange);
                            database.insert("event_payloads", null, contentValues3);
                        }
                    }
                    // Each metadata entry becomes its own event_metadata row keyed by the new
                    // event id; an empty map writes none.
                    for (Iterator metadata = Collections.unmodifiableMap(event.f).entrySet().iterator(); metadata.hasNext(); ) {
                        Map.Entry entry = (Map.Entry) metadata.next();
                        ContentValues contentValues4 = new ContentValues();
                        contentValues4.put("event_id", Long.valueOf(insert));
                        contentValues4.put("name", (String) entry.getKey());
                        contentValues4.put("value", (String) entry.getValue());
                        database.insert("event_metadata", null, contentValues4);
                    }
                    result = Long.valueOf(insert);
                }
                return result;
            // Default mode groups dropped-event counts by log source into the map in secondary,
            // then builds the metrics object from the builder in tertiary. Reason codes 0 to 6 map
            // to named reasons: code 6 gives SERVER_ERROR, while code 9 is logged and treated as
            // REASON_UNKNOWN.
            default:
                Cursor cursor2 = (Cursor) obj;
                j6.h_2 eventStore3 = (j6.h_2) this.primary;
                eventStore3.getClass();
                while (cursor2.moveToNext()) {
                    String logSource = cursor2.getString(0);
                    int reasonCode = cursor2.getInt(1);
                    f6.c_2 dropReason = f6.c_2.REASON_UNKNOWN;
                    if (reasonCode != 0) {
                        if (reasonCode == 1) {
                            dropReason = f6.c_2.MESSAGE_TOO_OLD;
                        } else if (reasonCode == 2) {
                            dropReason = f6.c_2.CACHE_FULL;
                        } else if (reasonCode == 3) {
                            dropReason = f6.c_2.PAYLOAD_TOO_BIG;
                        } else if (reasonCode == 4) {
                            dropReason = f6.c_2.MAX_RETRIES_REACHED;
                        } else if (reasonCode == 5) {
                            dropReason = f6.c_2.INVALID_PAYLOD;
                        } else if (reasonCode != 6) {
                            UiHelper.logDebugFormat("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", Integer.valueOf(reasonCode));
                        } else {
                            dropReason = f6.c_2.SERVER_ERROR;
                        }
                    }
                    long droppedCount = cursor2.getLong(2);
                    HashMap map = (HashMap) this.secondary;
                    // Several rows for one source are appended to the same list, so each source
                    // appears once with all of its reason counts.
                    if (!map.containsKey(logSource)) {
                        map.put(logSource, new ArrayList());
                    }
                    ((List) map.get(logSource)).add(new f6.d_2(droppedCount, dropReason));
                }
                HashMap map2 = (HashMap) this.secondary;
                w_2 metricsBuilder = (w_2) this.tertiary;
                // Each source becomes one f6.e_2 entry in the builder's list, holding an
                // unmodifiable view of that source's counts.
                for (Object item : map2.entrySet()) {
                    Map.Entry entry2 = (Map.Entry) item;
                    new ArrayList();
                    ((ArrayList) metricsBuilder.y).add(new f6.e_2((String) entry2.getKey(), Collections.unmodifiableList((List) entry2.getValue())));
                }
                // The time window runs from the stored last_metrics_upload_ms to the clock's
                // current time. It reads only the first row of global_log_event_state inside a
                // transaction, and the cursor and transaction are closed even on failure.
                long now = eventStore3.w.a();
                SQLiteDatabase database2 = eventStore3.b();
                database2.beginTransaction();
                f6.g_2 timeWindow;
                try {
                    Cursor rawQuery = database2.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
                    try {
                        rawQuery.moveToNext();
                        timeWindow = new f6.g_2(rawQuery.getLong(0), now);
                    } finally {
                        rawQuery.close();
                    }
                    database2.setTransactionSuccessful();
                } finally {
                    database2.endTransaction();
                }
                metricsBuilder.x = timeWindow;
                // Used storage is measured the same way as in mode 9, but the maximum comes from
                // the static j6.a_2.f config, not from the store's own config.
                long storageBytes = eventStore3.b().compileStatement("PRAGMA page_count").simpleQueryForLong() * eventStore3.b().compileStatement("PRAGMA page_size").simpleQueryForLong();
                long maxStorage = j6.a_2.f.a;
                f6.f_2 storageInfo = new f6.f_2(storageBytes, maxStorage);
                metricsBuilder.z = new f6.b_2(storageInfo);
                metricsBuilder.w = (String) eventStore3.z.get();
                // The builder fields were filled in the steps above, and the result holds an
                // unmodifiable view of the per-source list.
                return new f6.a_2((f6.g_2) metricsBuilder.x, Collections.unmodifiableList((ArrayList) metricsBuilder.y), (f6.b_2) metricsBuilder.z, (String) metricsBuilder.w);
        }
    }

    /**
     * Builds one d3.k_2 per position from 0 to group.a - 1, passing that position's flag and the
     * captured values. flags needs at least group.a entries, and a group of size 0 yields an empty
     * list.
     */
    @Override
    public final ImmutableList d(int index, X_2 group, int[] flags) {
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int position = 0; position < group.a; position++) {
            builder.add(new d3.k_2(index, group, position, (d3.i_2) this.primary, flags[position], (String) this.secondary, (String) this.tertiary));
        }
        return builder.build();
    }

    /**
     * Mode 4 reports success, wrapping the response unless it is null. Any other mode reports a
     * FailureResponse built from the captured exception. A serialization error on success is
     * forwarded via g_2.f with the name in secondary; on failure it is only logged. Both paths
     * return null.
     */
    @Override
    public final Object call() throws RemoteException {
        switch (this.mode) {
            case 4:
                IOnDoneCallback callback = (IOnDoneCallback) this.primary;
                Object response = this.tertiary;
                try {
                    callback.onSuccess(response == null ? null : new O.b_2(response));
                    return null;
                } catch (O.f_2 e) {
                    androidx.car.app.utils.g_2.f(callback, (String) this.secondary, e);
                    return null;
                }
            default:
                IOnDoneCallback callback2 = (IOnDoneCallback) this.primary;
                Exception exception = (Exception) this.tertiary;
                try {
                    callback2.onFailure(new O.b_2(new FailureResponse(exception)));
                } catch (O.f_2 e2) {
                    Log.e("CarApp.Dispatch", "Serialization failure in ".concat((String) this.secondary), e2);
                }
                return null;
        }
    }

    /**
     * Stores the event through the store's h with a mode 9 instance, whose slot order is store,
     * event, context to match that branch's casts. It then calls dispatcher.a.a for the context
     * with 1 and false. That call is made even when the store was full and the insert returned -1.
     */
    @Override
    public final Object e() {
        h6.a_2 dispatcher = (h6.a_2) this.primary;
        j6.h_2 eventStore = (j6.h_2) dispatcher.d;
        c6.j_2 transportContext = (c6.j_2) this.secondary;
        c6.i_2 event = (c6.i_2) this.tertiary;
        if (Log.isLoggable("TRuntime.".concat("SQLiteEventStore"), 3)) {
            "Storing event with priority=".concat(String.valueOf(transportContext.c));
        }
        ((Long) eventStore.h(new DispatchingContinuation(eventStore, event, transportContext, 9))).longValue();
        dispatcher.a.a(transportContext, 1, false);
        return null;
    }

    /**
     * If the resolver returns an intent, it is started and the AtomicBoolean is left untouched.
     * Otherwise the URI in tertiary is tried as an install link, and the outcome is recorded in
     * the flag for the caller to read.
     */
    @Override
    public final void onUri(Uri uri) {
        NaviMessageUrlActivity naviMessageUrlActivity = (NaviMessageUrlActivity) this.primary;
        DeepLinkResolver urlHandler = naviMessageUrlActivity.urlHandler;
        Intent resolveIntent = urlHandler.resolveIntent(uri);
        if (resolveIntent == null) {
            boolean handled = urlHandler.handleInstallLink(naviMessageUrlActivity, (Uri) this.tertiary);
            ((AtomicBoolean) this.secondary).set(handled);
            return;
        }
        naviMessageUrlActivity.startActivity(resolveIntent);
    }

    /**
     * Wraps the context's Job in a HideRunnable (variant 10) and attaches it to the completer's
     * future, to run on the w4.i_2 executor, only when that future exists. It then launches the
     * captured lambda in a scope over the same context, with the captured start mode, and returns
     * the launched Job.
     */
    @Override
    public final Object i(G1.i_2 completer) {
        Job.Key key = Job.Key;
        kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext) this.primary;
        Job element = (Job) context.get(key);
        HideRunnable hideRunnable = new HideRunnable(element, 10);
        w4.i_2 executor = w4.i_2.INSTANCE;
        G1.h_2 future = completer.c;
        if (future != null) {
            future.a(hideRunnable, executor);
        }
        return kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (CoroutineStart) this.secondary, new w4.m((Function2) (kotlin.coroutines.jvm.internal.SuspendLambda) this.tertiary, completer, null));
    }

    /**
     * A failed review request is only logged. On success, a reviewInfo with w set finishes at once
     * with a null result. Otherwise the confirmation intent is shown through
     * PlayCoreDialogWrapperActivity, and the flow completes when the result receiver, posting on
     * the multiplexer's handler, completes the task source. The completion, cancel and failure
     * listeners are attached in both cases.
     */
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
            DebugLog.log("ReviewManager request success");
            V6.a_2 result = (V6.a_2) task.getResult();
            Multiplexer multiplexer = (Multiplexer) this.primary;
            V6.b_2 reviewInfo = (V6.b_2) result;
            Task flowTask = reviewInfo.w ? Tasks.forResult(null) : null;
            if (flowTask == null) {
                ServiceBoundActivity serviceBoundActivity = (ServiceBoundActivity) this.secondary;
                Intent intent = new Intent(serviceBoundActivity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.v);
                // The current system UI visibility flags are passed so the wrapper activity can
                // keep the caller's window state.
                intent.putExtra("window_flags", serviceBoundActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                Handler handler = (Handler) multiplexer.secondary;
                intent.putExtra("result_receiver", new V6.c_2(handler, taskCompletionSource));
                serviceBoundActivity.startActivity(intent);
                flowTask = taskCompletionSource.getTask();
            }
            flowTask.addOnCompleteListener(new CallbackDispatcher((InAppReviewHelper) this.tertiary, 4));
            flowTask.addOnCanceledListener(new androidx.car.app.a_2(25));
            flowTask.addOnFailureListener(new androidx.car.app.z_2(25));
            return;
        }
        ReleaseLog releaseLog2 = ReleaseLogHolder.releaseLog;
        DebugLog.log("ReviewManager request notSuccess");
    }

    /**
     * Mode 2 activates the fetched config unless the other task holds a config whose c equals it,
     * which yields FALSE without writing anything. A failed or empty fetch also yields FALSE. Any
     * other mode opens the remote-config update connection once both the token and ID tasks have
     * succeeded.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        switch (this.mode) {
            case 2:
                I7.a_2 remoteConfig = (I7.a_2) this.primary;
                Task configTask = (Task) this.secondary;
                if (configTask.isSuccessful() && configTask.getResult() != null) {
                    J7.e_2 config = (J7.e_2) configTask.getResult();
                    Task otherTask = (Task) this.tertiary;
                    if (otherTask.isSuccessful()) {
                        J7.e_2 otherConfig = (J7.e_2) otherTask.getResult();
                        if (otherConfig != null && config.c.equals(otherConfig.c)) {
                            return Tasks.forResult(Boolean.FALSE);
                        }
                    }
                    return remoteConfig.e.d(config).continueWith(remoteConfig.c, new MultiplexCallback(remoteConfig, 14));
                }
                return Tasks.forResult(Boolean.FALSE);
            default:
                J7.l_2 fetcher = (J7.l_2) this.primary;
                fetcher.getClass();
                Task tokenTask = (Task) this.secondary;
                // The token task is checked first, so when both tasks fail the token error is the
                // one reported.
                if (!tokenTask.isSuccessful()) {
                    return Tasks.forException(new I7.b_2("Firebase Installations failed to get installation auth token for config update listener connection.", tokenTask.getException()));
                }
                Task idTask = (Task) this.tertiary;
                if (!idTask.isSuccessful()) {
                    return Tasks.forException(new I7.b_2("Firebase Installations failed to get installation ID for config update listener connection.", idTask.getException()));
                }
                try {
                    URL url = null;
                    try {
                        // A malformed URL is only logged and does not return early here.
                        url = new URL(fetcher.c(fetcher.m));
                    } catch (MalformedURLException ignored) {
                        Log.e("FirebaseRemoteConfig", "URL is malformed");
                    }
                    HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                    String authToken = ((z7.a_2) tokenTask.getResult()).a;
                    String installationId = (String) idTask.getResult();
                    // The installation ID and auth token are applied to the connection by i before
                    // it is returned; an IOException is wrapped in an I7.b_2 failure.
                    fetcher.i(httpURLConnection, installationId, authToken);
                    return Tasks.forResult(httpURLConnection);
                } catch (IOException e) {
                    return Tasks.forException(new I7.b_2("Failed to open HTTP stream connection", e));
                }
        }
    }

    /**
     * Lets the view apply the insets first, then stores four inset values from types 1, 2, 519 and
     * 128 into the controller's states j, k, l and m_2. From these it builds the combined padding,
     * the camera offset, slider and window settings, and the presenter notifications, and finally
     * returns insets made from what the view applied.
     */
    @Override
    public final s0_2 u(View view, s0_2 windowInsets) {
        Intrinsics.checkNotNullParameter(view, "view");
        MapLayoutController mapLayoutController = (MapLayoutController) this.primary;
        WindowInsets appliedInsets = view.onApplyWindowInsets(windowInsets.f());
        p0 insetsImpl = windowInsets.a;
        Y1.b_2 statusInsets = insetsImpl.f(1);
        Intrinsics.checkNotNullExpressionValue(statusInsets, "getInsets(...)");
        mapLayoutController.j.setValue(statusInsets);
        Y1.b_2 navigationInsets = insetsImpl.f(2);
        Intrinsics.checkNotNullExpressionValue(navigationInsets, "getInsets(...)");
        mapLayoutController.k.setValue(navigationInsets);
        Y1.b_2 barInsets = insetsImpl.f(519);
        Intrinsics.checkNotNullExpressionValue(barInsets, "getInsets(...)");
        mapLayoutController.l.setValue(barInsets);
        Y1.b_2 cutoutInsets = insetsImpl.f(128);
        Intrinsics.checkNotNullExpressionValue(cutoutInsets, "getInsets(...)");
        mapLayoutController.m_2.setValue(cutoutInsets);
        // True only when c() holds, a() has a nonzero left or right, and the sides of a() and the
        // bar insets just stored in l are mirrored. For example, a() with left 0 and right 120,
        // against new bars with left 120 and right 0, gives true.
        boolean sidesSwapped = mapLayoutController.c() && (mapLayoutController.a().a != 0 || mapLayoutController.a().c != 0) && mapLayoutController.a().c == ((Y1.b_2) mapLayoutController.l.getValue()).a && mapLayoutController.a().a == ((Y1.b_2) mapLayoutController.l.getValue()).c;
        Y1.b_2 currentStatus = (Y1.b_2) mapLayoutController.j.getValue();
        Y1.b_2 currentBars = (Y1.b_2) mapLayoutController.l.getValue();
        Resources resources = mapLayoutController.g;
        // True when any of the four compared sides differ, when no orientation is recorded yet (q
        // is null on the first call), or when the orientation changed since the last call.
        boolean insetsChanged = currentStatus.b != mapLayoutController.a().b || currentBars.d != mapLayoutController.a().d || currentBars.c != mapLayoutController.a().c || currentBars.a != mapLayoutController.a().a || mapLayoutController.q == null || resources.getConfiguration().orientation != mapLayoutController.q.intValue();
        MutableState cutoutState = mapLayoutController.m_2;
        int paddingLeft = Math.max(((Y1.b_2) mapLayoutController.l.getValue()).a, ((Y1.b_2) cutoutState.getValue()).a);
        MutableState statusState = mapLayoutController.j;
        // Left and right take the larger of the bar and cutout insets, top comes from j and bottom
        // from l. Bars with left 0 and a cutout with left 80 give a left padding of 80.
        Y1.b_2 padding = Y1.b_2.b(paddingLeft, ((Y1.b_2) statusState.getValue()).b, Math.max(((Y1.b_2) mapLayoutController.l.getValue()).c, ((Y1.b_2) cutoutState.getValue()).c), ((Y1.b_2) mapLayoutController.l.getValue()).d);
        MutableState paddingState = mapLayoutController.i;
        paddingState.setValue(padding);
        // The orientation is recorded after the comparison so the next call compares against this
        // one.
        mapLayoutController.q = Integer.valueOf(resources.getConfiguration().orientation);
        ((SliderMenuHelper) this.secondary).g(mapLayoutController.a().b, mapLayoutController.a().a, mapLayoutController.c() ? 0 : mapLayoutController.a().d);
        ArrayList arrayList = mapLayoutController.h;
        // When w is 3 and c() holds, the camera offset is left unchanged. Only the other path
        // rebuilds it and, if the sides swapped, asks the presenter to run N0.
        if (mapLayoutController.w == 3 && mapLayoutController.c()) {
            if (mapLayoutController.r || mapLayoutController.s || mapLayoutController.t) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    AlternativeRoute alternativeRoute = (AlternativeRoute) it.next();
                    int left = mapLayoutController.a().a;
                    int top = mapLayoutController.a().b;
                    int right = mapLayoutController.a().c;
                    int bottom = mapLayoutController.a().d;
                    alternativeRoute.getClass();
                }
            }
        } else {
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                AlternativeRoute alternativeRoute2 = (AlternativeRoute) it2.next();
                int left = mapLayoutController.a().a;
                int top = mapLayoutController.a().b;
                int right = mapLayoutController.a().c;
                int bottom = mapLayoutController.a().d;
                alternativeRoute2.getClass();
            }
            int offsetLeft = mapLayoutController.a().a;
            int offsetTop = mapLayoutController.a().b;
            int offsetBottom = mapLayoutController.a().d;
            int offsetRight = mapLayoutController.a().c;
            // CameraOffset takes its values in left, top, bottom, right order, not left, top,
            // right, bottom.
            mapLayoutController.offsets.a = new CameraOffset(offsetLeft, offsetTop, offsetBottom, offsetRight);
            if (sidesSwapped) {
                MapActivity mapActivity = (MapActivity) this.tertiary;
                ((MapActivityController) mapActivity.getMapPresenter()).N0(mapActivity);
            }
        }
        if (!mapLayoutController.c()) {
            if (mapLayoutController.w == 3 && mapLayoutController.u) {
                Window window = mapLayoutController.d;
                // An unset window throws the Kotlin uninitialized-property exception instead of
                // continuing.
                if (window == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("window");
                    throw null;
                }
                WindowHelper windowHelper = new WindowHelper(window.getDecorView());
                int sdkInt = Build.VERSION.SDK_INT;
                (sdkInt >= 35 ? new v0_2(window, windowHelper) : sdkInt >= 30 ? new u0_2(window, windowHelper) : new t0_2(window, windowHelper)).a0(false);
            }
        }
        // Presenters get a WindowInsetsConsumed event only when the padding-related values or the
        // orientation changed, so repeated identical insets produce no events.
        if (insetsChanged) {
            Iterator it3 = arrayList.iterator();
            while (it3.hasNext()) {
                MapActivity mapActivity2 = (MapActivity) it3.next();
                MapActivityController presenter = (MapActivityController) mapActivity2.getMapPresenter();
                presenter.getClass();
                presenter.c1(new WindowInsetsConsumed());
            }
        }
        return s0_2.g(null, appliedInsets);
    }

    /**
     * Constructor for call(): the name argument comes third but is stored in secondary, and the
     * response in tertiary.
     */
    public DispatchingContinuation(IOnDoneCallback callback, Object response, String name, int mode) {
        this.mode = mode;
        this.primary = callback;
        this.tertiary = response;
        this.secondary = name;
    }

    /**
     * Constructor for i(): mode is fixed at 14, and the block must be a SuspendLambda or the cast
     * fails here.
     */
    public DispatchingContinuation(kotlin.coroutines.CoroutineContext context, CoroutineStart start, Function2 block) {
        this.mode = 14;
        this.primary = context;
        this.secondary = start;
        this.tertiary = (kotlin.coroutines.jvm.internal.SuspendLambda) block;
    }
}
