/*
 * Runs one job on a stored target, and taskId picks that job each time run is called, so one
 * Runnable type carries many unrelated pieces of work. Each branch casts target to the type it
 * needs, and a target of the wrong type fails with ClassCastException. Ids 0 to 28 have their own
 * branch, with 6 and 7 doing the same thing; any other id, negative ones included, takes the audio
 * session branch. The heavier jobs close idle pooled connections, probe connectivity, save a queue
 * to preferences, push Compose semantics values to content capture and track network-type changes.
 * Several branches lock the target or one of its objects before reading or changing it.
 */
package app.net.transport;

import account.sync.ImageLoaderBuilder;
import account.sync.ProviderRequestB;
import app.jobs.JobResultHandler;
import activity.recognition.GpsActivityRecognizer;
import activity.recognition.ActivityState;
import app.audio.AudioSettings;
import app.bottomsheet.DragHelper;
import app.build.DispatcherHolder;
import app.build.NetworkInfoUpdate;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import androidx.collection.IntObjectMap;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import app.compose.ui.AndroidComposeView;
import app.compose.ui.NodeHolder;
import app.compose.ui.NodeSnapshot;
import app.compose.value.SemanticsValue;
import app.contentcapture.ContentCaptureHelper;
import app.contentcapture.ContentCaptureHolder;
import app.contentcapture.ViewIdHelper;
import app.core2.ConnectivityChecker;
import app.coroutines.VoidAction;
import app.dashboard.ui.AppUtils;
import app.dispatch.TaskDispatcher;
import app.dispatch2.IntentTaskEntry;
import app.lannetra.DropDownTask;
import app.hints.TaggedWrapper;
import app.light.LightManager;
import app.location.LocationManagerHolder;
import app.location.SampleBuffer;
import app.location.SignalState;
import debug.DebugLog;
import app.logging.Logger2;
import app.settings.servicetime.MallParkingPresenter;
import app.map.ZoomButtonsIdleController;
import app.media.MediaPlayer2;
import app.media.MediaReceiver;
import app.model.LocationFix;
import app.net.actions.ActionDispatcher;
import app.net.api.NetworkAnomalyReporter;
import app.net.okhttp.RealConnection;
import app.net.pool.ConnectionPool;
import app.net.pool.IdleCleaner;
import app.net.probe.ConnectivityProbe;
import app.net.util.SocketUtils;
import app.network3.SocketConnector;
import permission.NetworkPermissionHandler;
import push.ObservableValue;
import app.receivers.ReceiverRegistration;
import app.recording.AudioRecorder;
import app.registration.ViewModelState;
import app.route.multipoint.IdleRouteMultiPointController;
import app.settings.ClickGate;
import app.settings.DebouncedClickListener;
import app.sharing.LocationSharing;
import app.sms.AppBroadcastReceiver;
import app.sms.SmsSender;
import app.ui.DropDownObserver;
import app.ui.StyledAlertBuilder;
import app.ui.UiUtils;
import app.util.RenderQueue;
import app.util.SparseArrayHolder;
import app.util2.ViewUtils;
import views.InsetsController30;
import views.InsetsController35;
import views.LegacyInsetsController;
import windowinsets.WindowHelper;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.welrira.net.protocol.request.TrafficRequest;
import com.welrira.net.protocol.response.TrafficResponse;
import com.welrira.ui.activity.map.mvvm.HUDActivity;
import com.welrira.ui.activity.misc.CreateShortcutActivity;
import com.welrira.view.DropDownTextView;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.jvm.internal.Intrinsics;

public final class TaskRunner implements Runnable {
    /**
     * Selects the branch of run. It is fixed at construction, so one instance always does the same
     * job.
     */
    public final int taskId;
    /**
     * The object the chosen job works on. The type it must have depends on taskId, and no branch
     * checks it before casting.
     */
    public final Object target;

    public TaskRunner(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    // Falls back to the UNKNOWN state when no position was seen for 15 minutes.
    private final void expireStale() {
        GpsActivityRecognizer activity = (GpsActivityRecognizer) this.target;
        ActionDispatcher dispatcher = activity.dispatcher;
        long currentTimeMillis = System.currentTimeMillis();
        // The decision is made under the activity lock, so the timestamp, the state and the
        // pending queue are read and changed together. Example: with the last position at
        // 1,000,000 ms and now at 1,899,999 ms the gap is 899,999, below the limit, so nothing is
        // queued. At 1,900,000 ms the gap reaches 900,000 and the change is queued.
        synchronized (activity.lock) {
            Runnable runnable;
            if (currentTimeMillis - activity.lastPositionTimestamp >= 900000L) {
                ActivityState state = activity.state;
                ActivityState unknown = ActivityState.UNKNOWN;
                // Nothing is queued when the state is already UNKNOWN, so runs made after the
                // fallback has taken effect add no further changes.
                if (state != unknown) {
                    runnable = activity.createStateChangeAction(unknown);
                } else {
                    runnable = null;
                }
            } else {
                runnable = null;
            }
            if (runnable != null) {
                activity.pendingActions.add(runnable);
            }
        }
        // Pending actions run after the lock is released. This call happens even when nothing was
        // queued here, so actions queued elsewhere also run.
        activity.runPendingActions();
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0: {
                // Closes every connection without allocations, repeating every 5 seconds until the pool is empty.
                TaggedWrapper wrapper = (TaggedWrapper) this.target;
                // The outer loop re-reads the pool on every pass and ends only once the queue is
                // empty. Connections that still have allocations stay open and are checked again
                // after the next sleep, so this loop keeps running as long as any connection stays
                // in use.
                while (((ConcurrentLinkedQueue) ((ConnectionPool) wrapper.value).connections).size() > 0) {
                    ConnectionPool pool = (ConnectionPool) wrapper.value;
                    Iterator iterator = ((ConcurrentLinkedQueue) pool.connections).iterator();
                    Intrinsics.checkNotNullExpressionValue(iterator, "connections.iterator()");
                    while (iterator.hasNext()) {
                        RealConnection connection = (RealConnection) iterator.next();
                        Intrinsics.checkNotNullExpressionValue(connection, "connection");
                        Socket socket;
                        // The emptiness check, the removal and the noNewExchanges flag all happen
                        // while holding the connection's monitor. Other code synchronized on the
                        // connection therefore sees them as one step.
                        synchronized (connection) {
                            if (connection.allocations.isEmpty()) {
                                iterator.remove();
                                connection.noNewExchanges = true;
                                socket = connection.socket;
                                Intrinsics.checkNotNull(socket);
                            } else {
                                socket = null;
                            }
                        }
                        // Only the socket of a connection removed in this pass is closed. The
                        // close runs after the monitor is released, so socket I/O does not happen
                        // while holding it.
                        if (socket == null) {
                            continue;
                        }
                        SocketUtils.closeQuietly(socket);
                    }
                    // Once the queue is empty the cleaner's scheduled work is cancelled. After the
                    // sleep, the loop condition then ends the loop as well.
                    if (((ConcurrentLinkedQueue) pool.connections).isEmpty()) {
                        ((IdleCleaner) pool.cleaner).cancelAll();
                    }
                    try {
                        Thread.sleep(5000L);
                    } catch (InterruptedException e) {
                        Logger2.log(2, "NET.okhttp", e,
                                "Connection pool eviction/shutdown has been interrupted! Giving up");
                        // The interrupt flag is set again before returning, so code further up the
                        // stack can still see the interruption. Any connections not yet closed
                        // stay open.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
                return;
            }
            case 1: {
                Context context = ((LightManager) this.target).context;
                // The custom view is inflated and filled in on every version, but only releases
                // below 30 show it. From 30 on, a plain text toast with the same string is shown
                // instead.
                String string = context.getResources().getString(2131951767);
                View view = LayoutInflater.from(context).inflate(2131558769, null);
                TextView textView = (TextView) view.findViewById(2131363524);
                ViewUtils.prepareView(textView);
                textView.setText(string);
                (Build.VERSION.SDK_INT >= 30 ? Toast.makeText(context, string, 1) : UiUtils.makeToast(context, 1, view)).show();
                return;
            }
            case 2: {
                FragmentActivity fragmentActivity = (FragmentActivity) this.target;
                StyledAlertBuilder.of(fragmentActivity).setTitle(2131953714).setMessage(2131951736).setPositiveButton(2131952908, null).show();
                return;
            }
            case 3: {
                CreateShortcutActivity activity = (CreateShortcutActivity) this.target;
                activity.inputField.requestFocus();
                EditText editText = activity.inputField;
                // Setting the selection to the text length puts the cursor after the last
                // character. For the text abc the length is 3, which gives an empty selection at
                // index 3.
                editText.setSelection(editText.getText().length());
                return;
            }
            case 4:
                ((MallParkingPresenter) this.target).refresh();
                return;
            case 5: {
                ConnectivityProbe probe = (ConnectivityProbe) this.target;
                ConnectivityManager manager = AppUtils.getConnectivityManager(((ConnectivityChecker) probe.holder).context);
                NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
                // A null capabilities object counts as lacking capability 12. The probe is then
                // skipped entirely, so no request is made and nothing is reported.
                boolean z = networkCapabilities == null ? false : networkCapabilities.hasCapability(12);
                ImageLoaderBuilder loader = (ImageLoaderBuilder) probe.loader;
                if (z) {
                    try {
                        String url = (String) probe.url;
                        // Only the connect timeout comes from the probe. Reading the response code
                        // uses the connection's default read timeout.
                        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                        connection.setConnectTimeout(probe.timeout);
                        connection.connect();
                        // A 200 answer is what triggers markAnomaly with the loader's message. Any
                        // other status just disconnects without reporting.
                        if (connection.getResponseCode() == 200) {
                            ((NetworkAnomalyReporter) loader.reporter).markAnomaly((String) loader.message);
                        }
                        connection.disconnect();
                    } catch (Exception e) {
                        // an unreachable probe address counts as a failed probe
                    }
                }
                return;
            }
            // Ids 6 and 7 both invoke the stored action and do nothing else.
            case 6:
                ((VoidAction) this.target).invoke();
                return;
            case 7:
                ((VoidAction) this.target).invoke();
                return;
            case 8: {
                ViewModelState state = (ViewModelState) this.target;
                // The deque stays locked for the whole build and write, so code that changes it
                // under the same lock cannot alter it during iteration.
                synchronized ((ArrayDeque) state.items) {
                    SharedPreferences.Editor editor = ((SharedPreferences) state.prefs).edit();
                    String key = (String) state.key;
                    StringBuilder builder = new StringBuilder();
                    // Every item is followed by the separator, the last one included. Items a and
                    // b with separator ; give a;b; and an empty deque stores an empty string.
                    for (String item : (ArrayDeque<String>) state.items) {
                        builder.append(item);
                        builder.append((String) state.separator);
                    }
                    // commit writes synchronously on this thread, so the preferences hold the new
                    // string by the time this branch returns.
                    editor.putString(key, builder.toString()).commit();
                    return;
                }
            }
            case 9: {
                IntentTaskEntry entry = (IntentTaskEntry) this.target;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + entry.intent.getAction() + " finishing.");
                // trySetResult completes the task with null unless it is already complete, so this
                // timeout and a normal completion cannot both set a result.
                entry.taskCompletionSource.trySetResult(null);
                return;
            }
            case 10: {
                // Reports an empty set, an empty list and false to the handler.
                EmptySet emptySet = EmptySet.INSTANCE;
                EmptyList emptyList = EmptyList.INSTANCE;
                ((NetworkPermissionHandler) this.target).handlePermissionsUpdate(emptySet, emptyList, false);
                return;
            }
            case 11: {
                int[] orientations = HUDActivity.orientations;
                HUDActivity activity = (HUDActivity) this.target;
                Window window = activity.getWindow();
                View decorView = activity.getWindow().getDecorView();
                WindowHelper helper = new WindowHelper(decorView);
                // The insets controller is chosen by SDK level, with one implementation each for
                // 35 and above, for 30 to 34, and for anything older. All three are built over the
                // same window and decor-view helper.
                int sdk = Build.VERSION.SDK_INT;
                (sdk >= 35 ? new InsetsController35(window, helper) : sdk >= 30 ? new InsetsController30(window, helper) : new LegacyInsetsController(window, helper)).apply();
                activity.systemUiHidden = false;
                return;
            }
            case 12: {
                ZoomButtonsIdleController controller = (ZoomButtonsIdleController) this.target;
                // The pending-hide reference is cleared before the visibility post. Code that
                // checks it therefore sees no outstanding hide task once this one has run.
                controller.pendingHide.set(null);
                controller.postVisibility(true);
                return;
            }
            case 13: {
                IdleRouteMultiPointController controller = (IdleRouteMultiPointController) this.target;
                // The stored pending task is cleared first, marking this run as no longer
                // scheduled.
                controller.pendingTask.set(null);
                boolean ready = controller.ready.get();
                boolean active = controller.routeState.getState().active;
                // The panel is shown only when all three flags hold: high speed, ready and an
                // active route. Example: ready and active but not high speed falls through to
                // onUserActivity. When not ready, nothing happens, although the route state has
                // still been read.
                if (controller.highSpeed.get() && ready && active) {
                    IdleRouteMultiPointController.showPanel(controller, false, false, 6);
                } else if (ready) {
                    controller.onUserActivity();
                }
                return;
            }
            case 14: {
                SparseArrayHolder holder = (SparseArrayHolder) this.target;
                // All the work is skipped when shouldUpdate is false. Otherwise the previous
                // per-node map is compared with a fresh snapshot and then replaced, and current
                // and dirty are reset at the end.
                if (holder.shouldUpdate()) {
                    AndroidComposeView view = holder.view;
                    view.enableSemantics(true);
                    // Children are diffed and pending changes collected against the old root
                    // snapshot still in current, before any new snapshot is taken.
                    holder.diffChildren(view.getSemanticsOwner().getRootSemanticsNode(), holder.current);
                    holder.collectPending(view.getSemanticsOwner().getRootSemanticsNode(), holder.current);
                    IntObjectMap map = holder.snapshot();
                    int[] keys = map.keys;
                    long[] metadata = map.metadata;
                    int last = metadata.length - 2;
                    IntObjectMap previous = holder.previous;
                    // Each metadata word describes a group of 8 slots; only occupied slots are visited.
                    if (last >= 0) {
                        int index = 0;
                        while (true) {
                            long bits = metadata[index];
                            // A group is skipped when every one of its eight control bytes has the
                            // high bit set and the low bit clear. Any other group holds at least
                            // one byte that may mark an occupied slot, so it is scanned.
                            if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                                // count is 8 for every group before the last and 7 for the last.
                                // With last = 4, index 4 gives ~0 >>> 31 = 1 and so 8 - 1 = 7.
                                // Index 3 gives ~(-1) = 0 and so 8.
                                int count = 8 - (~(index - last) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    // The low byte of bits is the current slot's control byte, and
                                    // a value below 128 means occupied. Shifting bits right by 8
                                    // after each slot brings the next byte down.
                                    if ((bits & 0xffL) < 128L) {
                                        // The slot index is the group number times 8 plus the
                                        // offset: group 2, slot 5 reads keys[21].
                                        int key = keys[(index << 3) + slot];
                                        NodeSnapshot oldSnapshot = (NodeSnapshot) previous.get(key);
                                        NodeHolder newHolder = (NodeHolder) map.get(key);
                                        SemanticsNode newNode;
                                        if (newHolder != null) {
                                            newNode = newHolder.node;
                                        } else {
                                            newNode = null;
                                        }
                                        // Every key in the snapshot is expected to hold a node. A
                                        // missing one is logged and then aborts the whole update
                                        // by throwing.
                                        if (newNode == null) {
                                            DebugLog.error("no value for specified key");
                                            throw null;
                                        }
                                        SemanticsConfiguration config = newNode.config;
                                        int id = newNode.id;
                                        LinkedHashMap props = config.props;
                                        // A node with no earlier snapshot is new, so its value is
                                        // sent whenever it has one. A known node sends only when
                                        // its first value has changed.
                                        if (oldSnapshot == null) {
                                            for (Map.Entry entry : (Iterable<Map.Entry>) config) {
                                                Object entryKey = entry.getKey();
                                                SemanticsPropertyKey contentKey = SemanticsProperties.valueKey;
                                                if (Intrinsics.areEqual(entryKey, contentKey)) {
                                                    Object o1 = props.get(contentKey);
                                                    if (o1 == null) {
                                                        o1 = null;
                                                    }
                                                    List list = (List) o1;
                                                    // Only the first element of the value list is sent,
                                                    // turned into text with String.valueOf. An empty
                                                    // list makes first throw NoSuchElementException.
                                                    String text = String.valueOf(list != null ? (SemanticsValue) CollectionsKt.first(list) : null);
                                                    ContentCaptureHolder captureHolder = holder.captureHolder;
                                                    if (captureHolder != null) {
                                                        ContentCaptureSession session = captureHolder.session;
                                                        // The autofill id is built from the host view's id
                                                        // and the semantics node id, so each node gets its
                                                        // own content-capture entry. Nothing is sent when
                                                        // there is no capture holder.
                                                        AutofillId autofillId = ContentCaptureHelper.createAutofillId(session, ViewIdHelper.get(captureHolder.view), id);
                                                        if (autofillId == null) {
                                                            DebugLog.error("Invalid content capture ID");
                                                            throw null;
                                                        }
                                                        ContentCaptureHelper.setAutofillText(session, autofillId, text);
                                                    }
                                                }
                                            }
                                        } else {
                                            for (Map.Entry entry : (Iterable<Map.Entry>) config) {
                                                SemanticsPropertyKey key2 = (SemanticsPropertyKey) entry.getKey();
                                                SemanticsPropertyKey contentKey = SemanticsProperties.valueKey;
                                                if (Intrinsics.areEqual(key2, contentKey)) {
                                                    Object o1 = oldSnapshot.config.props.get(contentKey);
                                                    if (o1 == null) {
                                                        o1 = null;
                                                    }
                                                    List list = (List) o1;
                                                    SemanticsValue oldValue = list != null ? (SemanticsValue) CollectionsKt.first(list) : null;
                                                    Object o2 = props.get(contentKey);
                                                    if (o2 == null) {
                                                        o2 = null;
                                                    }
                                                    List list1 = (List) o2;
                                                    SemanticsValue newValue;
                                                    if (list1 != null) {
                                                        newValue = (SemanticsValue) CollectionsKt.first(list1);
                                                    } else {
                                                        newValue = null;
                                                    }
                                                    // Example: an old first value of Hello and a new one
                                                    // of Hello sends nothing, while a new value of
                                                    // Hello! sends the text Hello!.
                                                    if (!Intrinsics.areEqual(oldValue, newValue)) {
                                                        String text = String.valueOf(newValue);
                                                        ContentCaptureHolder captureHolder = holder.captureHolder;
                                                        if (captureHolder != null) {
                                                            ContentCaptureSession session = captureHolder.session;
                                                            AutofillId autofillId = ContentCaptureHelper.createAutofillId(session, ViewIdHelper.get(captureHolder.view), id);
                                                            if (autofillId == null) {
                                                                DebugLog.error("Invalid content capture ID");
                                                                throw null;
                                                            }
                                                            ContentCaptureHelper.setAutofillText(session, autofillId, text);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    bits >>= 8;
                                }
                                // A group with fewer than 8 visited slots is the last one, so the
                                // scan ends there.
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (index == last) {
                                break;
                            } else {
                                index++;
                            }
                        }
                    }
                    // The previous map is rebuilt from scratch, so nodes that left the tree drop
                    // out and the next run compares against this run's nodes.
                    previous.clear();
                    IntObjectMap snapshot2 = holder.snapshot();
                    int[] keys2 = snapshot2.keys;
                    Object[] values = snapshot2.values;
                    long[] metadata2 = snapshot2.metadata;
                    int last2 = metadata2.length - 2;
                    if (last2 >= 0) {
                        int index2 = 0;
                        while (true) {
                            long bits = metadata2[index2];
                            if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                                int count2 = 8 - (~(index2 - last2) >>> 31);
                                for (int slot2 = 0; slot2 < count2; slot2++) {
                                    if ((bits & 0xffL) < 128L) {
                                        int slotIndex = (index2 << 3) + slot2;
                                        int key3 = keys2[slotIndex];
                                        SemanticsNode node = ((NodeHolder) values[slotIndex]).node;
                                        IntObjectMap snapshot2Map = holder.snapshot();
                                        previous.set(key3, new NodeSnapshot(node, snapshot2Map));
                                    }
                                    bits >>= 8;
                                }
                                if (count2 != 8) {
                                    break;
                                }
                            }
                            if (index2 == last2) {
                                break;
                            } else {
                                index2++;
                            }
                        }
                    }
                    SemanticsNode root = view.getSemanticsOwner().getRootSemanticsNode();
                    IntObjectMap rootMap = holder.snapshot();
                    // current moves to the new root only after previous is rebuilt, and dirty is
                    // cleared last, so the next run diffs against this pass.
                    holder.current = new NodeSnapshot(root, rootMap);
                    holder.dirty = false;
                }
                return;
            }
            case 15: {
                SocketConnector connector = (SocketConnector) this.target;
                synchronized (connector) {
                    // Under the connector's monitor, the connection's stream and optional cache
                    // are closed when a connection exists; otherwise only the bare transport is
                    // closed. Both paths then drop the transport and mark the connector cancelled
                    // while still holding the monitor.
                    HazeConfig config = connector.connection;
                    if (config != null) {
                        config.stream.close();
                        CacheConfig cache = config.cache;
                        if (cache != null) {
                            cache.close();
                        }
                    } else {
                        Transport transport = connector.transport;
                        if (transport != null) {
                            transport.close();
                        }
                    }
                    connector.transport = null;
                    connector.cancelled = true;
                    return;
                }
            }
            case 16: {
                LocationSharing sharing = (LocationSharing) this.target;
                LocationFix location = sharing.location;
                // Nothing is sent while there is no location fix.
                if (location != null) {
                    JobResultHandler value = (JobResultHandler) sharing.state.getValue();
                    String token = sharing.pendingText;
                    ComponentRegistry request = new TrafficRequest();
                    request.body().putEntity("location", location);
                    request.body().putString(token, "token");
                    RenderQueue queue = new RenderQueue(request);
                    ProviderRequestB providerRequest = new ProviderRequestB(queue, TrafficResponse.class);
                    // The request carries the fix under location plus the pending text. It is sent
                    // with the current job state and a null third argument.
                    sharing.settings.send(value, providerRequest, null);
                }
                return;
            }
            case 17: {
                NetworkInfoUpdate update = (NetworkInfoUpdate) this.target;
                // The holder is held weakly, and once it has been collected the update is dropped.
                LocationManagerHolder holderRef = (LocationManagerHolder) update.ref.get();
                if (holderRef != null) {
                    int kind = update.clock.getNetworkType();
                    SignalState signal = holderRef.state;
                    synchronized (signal) {
                        int lastKind = signal.kind;
                        // The update runs only when no type is recorded yet (0) or a change is
                        // pending, and then only if the type differs or the country is still
                        // unknown. Example: recorded type 2, not pending, new type 3 does nothing.
                        // Recorded 0 with new type 3 goes ahead.
                        if ((lastKind == 0 || signal.pending) && (lastKind != kind || signal.country == null)) {
                            signal.kind = kind;
                            // The new type is always stored, but types 0, 1 and 8 stop here
                            // without resolving a mode or reporting.
                            if (kind != 1 && kind != 0 && kind != 8) {
                                // The country is looked up once and then kept. It is the network
                                // country from the telephony service, upper-cased with the root
                                // locale. The default locale's country is used when there is no
                                // context, no service or an empty code.
                                if (signal.country == null) {
                                    Context context = signal.context;
                                    int version = Build.VERSION.SDK_INT;
                                    String countryCode;
                                    TelephonyManager telephony;
                                    String networkCountryIso;
                                    if (context != null && (telephony = (TelephonyManager) context.getSystemService("phone")) != null && !TextUtils.isEmpty(networkCountryIso = telephony.getNetworkCountryIso())) {
                                        countryCode = networkCountryIso.toUpperCase(Locale.ROOT);
                                    } else {
                                        countryCode = Locale.getDefault().getCountry().toUpperCase(Locale.ROOT);
                                    }
                                    signal.country = countryCode;
                                }
                                signal.mode = signal.resolveMode(kind);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                // delta is the number of milliseconds since the last change, and
                                // it stays 0 until lastSeen is positive. Example: lastChange at
                                // 10,000 and now at 12,500 give 2,500.
                                int delta = signal.lastSeen > 0 ? (int) (elapsedRealtime - signal.lastChange) : 0;
                                signal.report(signal.pendingCount, delta, signal.mode);
                                signal.lastChange = elapsedRealtime;
                                // After the report, the counters and the sample buffer are reset
                                // so the next report covers only the new type. head -1, tail 0 and
                                // count 0 restore the buffer's starting indexes.
                                signal.pendingCount = 0L;
                                signal.lastTotal = 0L;
                                signal.lastCount = 0L;
                                SampleBuffer buffer = signal.buffer;
                                buffer.items.clear();
                                buffer.head = -1;
                                buffer.tail = 0;
                                buffer.count = 0;
                            }
                        }
                    }
                }
                return;
            }
            case 18: {
                DropDownTask task = (DropDownTask) this.target;
                // pending is cleared before anything else, including the path that calls settle
                // again below.
                task.pending = false;
                SideSheetBehavior behavior = (SideSheetBehavior) task.sheet;
                DragHelper helper = behavior.viewDragHelper;
                // While the drag helper is still moving the sheet, settle is called again with the
                // same target. Only once it stops does a sheet still in state 2 get its target
                // state set directly.
                if (helper != null && helper.continueSettling()) {
                    task.settle(task.targetState);
                    return;
                } else if (behavior.state == 2) {
                    behavior.setStateInternal(task.targetState);
                    return;
                } else {
                    return;
                }
            }
            case 19: {
                SmsSender sender = (SmsSender) this.target;
                int defaultKind = AppBroadcastReceiver.DEFAULT_KIND;
                Context context = sender.context;
                // The action is the package name followed by .SMS_UNKNOWN_STATUS, and the
                // broadcast carries -1 as a long message.id extra.
                String action = context.getPackageName() + ".SMS_UNKNOWN_STATUS";
                Intent intent = new Intent(action).putExtra("message.id", -1L);
                context.sendBroadcast(intent);
                return;
            }
            case 20: {
                DropDownTextView view = (DropDownTextView) ((DropDownObserver) this.target).viewRef.get();
                // The view is held weakly. If it is gone or has no adapter nothing happens;
                // otherwise the adapter's item count is passed on.
                if (view != null) {
                    Adapter adapter = view.adapter;
                    if (adapter != null) {
                        view.showDropDownIfReady(adapter.getCount());
                        return;
                    }
                    return;
                }
                return;
            }
            case 21:
                ((ClickGate) this.target).setEnabled(true);
                return;
            case 22: {
                DebouncedClickListener listener = (DebouncedClickListener) this.target;
                boolean popupShowing = listener.autoCompleteView.isPopupShowing();
                // popupShowing is updated only after applyPopupState returns, so during that call
                // the field still holds the earlier value.
                listener.applyPopupState(popupShowing);
                listener.popupShowing = popupShowing;
                return;
            }
            case 23:
                ((TextInputLayout) this.target).editText.requestLayout();
                return;
            case 24:
                ((AudioRecorder) this.target).stopRecording(true);
                return;
            case 25:
                ((ScrollView) this.target).fullScroll(33);
                return;
            case 26:
                // Id 26 delegates to expireStale, the one helper method in this class.
                expireStale();
                return;
            case 27: {
                ReceiverRegistration registration = (ReceiverRegistration) this.target;
                ((Context) registration.context).unregisterReceiver((MediaReceiver) registration.receiver);
                return;
            }
            case 28: {
                MediaReceiver receiver = (MediaReceiver) this.target;
                // Play-when-ready is changed only while the receiver's state marks it as
                // registered.
                if (receiver.state.registered) {
                    receiver.controller.player.updatePlayWhenReady(3, false);
                    return;
                }
                return;
            }
            default: {
                MediaPlayer2 player = (MediaPlayer2) this.target;
                int version = Build.VERSION.SDK_INT;
                // A new audio session id is generated on each run. It is stored in current before
                // the dispatch task is posted, so the value already holds it when that task runs.
                Integer sessionId = AudioSettings.getAudioManager(player.context).generateAudioSessionId();
                ObservableValue value = player.value;
                value.current = sessionId;
                TaskDispatcher dispatch = new TaskDispatcher(18, value, sessionId);
                ((DispatcherHolder) value.dispatcher).post(dispatch);
                return;
            }
        }
    }
}
