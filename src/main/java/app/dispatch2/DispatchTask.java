/*
 * Packs one deferred action into a Runnable as a case index plus three untyped slots: target,
 * firstArg and secondArg. A constructor sets all four once, and run() reads them. run() switches
 * on the index, casts the slots to the types that branch expects and performs the action. Callers
 * must therefore put objects of the right type in the right slot, or a ClassCastException appears
 * only when the task runs. The branches cover work lookups, media playback state, surface sync,
 * latch-based hand-off, reroute voice prompts, car-host callbacks, fragment transitions, login and
 * billing hooks, HTTP callback delivery, transport event scheduling, map projection and route
 * segmenting.
 */
package app.dispatch2;

import app.model.RouteRequest;
import app.model.RouteDefinition;
import app.model.WarningEnvelope;

import timeline.PeriodWindow;

import mediasession.MediaSessionHost;
import mediasession.MediaServiceHolder;

import app.util3.RegistrationBindingHolder;

import app.ordering.InsurancePolicy;
import com.google.common.collect.ImmutableList;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.window.SurfaceSyncGroup;

import androidx.car.app.IOnDoneCallback;
import androidx.fragment.app.I0_2;
import androidx.fragment.app.u0_2;
import androidx.fragment.app.z0_2;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.facebook.appevents.iap.InAppPurchaseAutoLogger;
import com.facebook.appevents.iap.InAppPurchaseUtils;
import com.facebook.bolts.CancellationToken;
import com.facebook.bolts.Task;
import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.facebook.login.NativeAppLoginMethodHandler;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Projection;
import com.mapbox.mapboxsdk.maps.ProjectionSize;
import com.mapbox.mapboxsdk.maps.Style;

import retrofit2.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Logger;

import kotlinx.coroutines.CompletableDeferred;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch run() takes and is fixed at construction; any value outside 0 to 28 falls
     * through to the default branch.
     */
    public final int caseIndex;
    /**
     * The object the chosen branch acts on; its required type depends on caseIndex, and a mismatch
     * surfaces only as a ClassCastException inside run().
     */
    public final Object target;
    /**
     * Some branches read the two argument slots as inputs and others as outputs, such as the error
     * holder and latch in case 8 or the coordinate list in case 24.
     */
    public final Object firstArg;
    public final Object secondArg;

    // Schedules an event for a transport backend (case 22).
    public DispatchTask(transportruntime.TransportRuntime transportRuntime, transport.BackendRequest request, app.util3.MultiModeCallback low, transport.EventPayload event) {
        super();
        // The index is pinned to 22 so run() takes the transport branch, which reads firstArg as
        // the request and secondArg as the event.
        this.caseIndex = 22;
        this.target = transportRuntime;
        this.firstArg = request;
        this.secondArg = event;
    }

    @Override public final void run() {
        // Flag reused by two branches: in case 9 it says whether a reroute message may play, and
        // in case 28 whether the current segment is long enough to close.
        boolean z;
        // Each case index stands for a separate deferred action on target, firstArg and secondArg.
        switch (this.caseIndex) {
            // Hands the intent to the host, and the finally block completes the task source with
            // null, so anyone waiting on its task is released even if handleIntent throws; that
            // exception still propagates out of run().
            case 0:
                Intent intent = (Intent) this.firstArg;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.secondArg;
                FloatingIconHost floatingIconHost = (FloatingIconHost) this.target;
                // Calling getClass() here only makes a null target throw NullPointerException at
                // once; the same idiom recurs in later branches.
                floatingIconHost.getClass();
                try {
                    floatingIconHost.handleIntent(intent);
                    return;
                } finally {
                    taskCompletionSource.setResult(null);
                }

            case 1:
                // Looks up the ids of work specs that are linked to the name in firstArg and whose
                // state is outside the listed set, then passes each id to the tracker in
                // secondArg.
                app.util.IconSet iconSet = ((WorkDatabase) this.target).t();
                iconSet.getClass();
                sqlquery.StatementQuery statementQuery = sqlquery.StatementQuery.acquire(1, "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                // Index 1 is the query's only placeholder, which matches the argument count of 1
                // given to acquire.
                statementQuery.bindString(1, (String) this.firstArg);
                WorkDatabase workDatabase = (WorkDatabase_Impl) iconSet.database;
                workDatabase.b();
                Cursor cursors = workDatabase.m(statementQuery);
                ArrayList arrayList;
                try {
                    // The cursor count pre-sizes the list, and every id is copied out before
                    // tracking starts, so the cursor and statement are already released when the
                    // tracker runs.
                    int count = cursors.getCount();
                    arrayList = new ArrayList(count);
                    while (cursors.moveToNext()) {
                        arrayList.add(cursors.getString(0));
                    }
                } finally {
                    // Closing the cursor and releasing the statement in finally frees both even
                    // when reading a row throws.
                    cursors.close();
                    statementQuery.release();
                }
                // When no rows match, this loop does nothing and the tracker is left untouched.
                for (String id : (ArrayList<String>) arrayList) {
                    workutils.AnimatedVisibilityHelper.track((workutils.WorkRequestTracker) this.secondArg, id);
                }
                return;

            case 2:
                // Takes the view model's current items and binds them together with the list in
                // firstArg.
                List showing = ((app.route.multipoint.MultiPointViewModel) this.secondArg).getItems();
                ((app.route.multipoint.ListBinder) this.target).bind((List) this.firstArg, showing);
                return;

            // Forwards the key and the cache entry to the BiConsumer unchanged.
            case 3:
                ((BiConsumer) this.target).accept((String) this.firstArg, (app.cache.CacheEntry) this.secondArg);
                return;

            case 4:
                app.navigation.SearchTextHandler searchTextHandler = (app.navigation.SearchTextHandler) this.secondArg;
                // Delegates the asynchronous contains-check for the text in firstArg to the
                // adapter, with the handler in secondArg receiving the outcome.
                app.ui.SuggestionAdapter.checkContainsAsync((app.ui.SuggestionAdapter) this.target, (String) this.firstArg, searchTextHandler);
                return;

            case 5:
                MediaSessionHost mediaSessionHost = (MediaSessionHost) this.target;
                mediaSessionHost.getClass();
                // Replaces the session's playlist policy with one built from the order source's
                // items.
                ImmutableList showing2 = ((app.ordering.OrderSource) this.firstArg).getItems();
                playerstate.PlayerContext playerContext = mediaSessionHost.playerContext;
                mediasession.MediaPlayer2 mediaPlayer2 = playerContext.player;
                mediaPlayer2.getClass();
                playback.PlaybackSession imagePayload = playerContext.session;
                imagePayload.getClass();
                imagePayload.policy = InsurancePolicy.of(showing2);
                // Only a non-empty list moves the current item to its first entry and sets the
                // pending item from secondArg. With an empty list both keep their earlier values,
                // and a null secondArg throws here through getClass().
                if (!showing2.isEmpty()) {
                    imagePayload.currentItem = (mediaitem.MediaItem) showing2.get(0);
                    mediaitem.MediaItem mediaItem = (mediaitem.MediaItem) this.secondArg;
                    mediaItem.getClass();
                    imagePayload.pendingItem = mediaItem;
                }
                // The item is resolved once: while resolved is null it is computed from the
                // player, policy, current item and period window, and later runs keep that result.
                if (((mediaitem.MediaItem) imagePayload.resolved) == null) {
                    InsurancePolicy policy = (InsurancePolicy) imagePayload.policy;
                    mediaitem.MediaItem current = (mediaitem.MediaItem) imagePayload.currentItem;
                    mediaitem.MediaItem resolved = playback.PlaybackSession.resolveItem(mediaPlayer2, policy, current, (PeriodWindow) imagePayload.periodWindow);
                    imagePayload.resolved = resolved;
                }
                // Pushes the player's present state into the session last, after the policy and
                // items are settled.
                imagePayload.update(mediaPlayer2.getState());
                return;

            case 6:
                // Unpacks the pair in firstArg into its Integer key and media item, then registers
                // both with the binding holder from secondArg.
                playerstate.PlayerContext playerContext2 = (playerstate.PlayerContext) ((MediaServiceHolder) this.target).service.playerContext;
                Pair pair = (Pair) this.firstArg;
                playerContext2.register((Integer) pair.first, (mediaitem.MediaItem) pair.second, (RegistrationBindingHolder) this.secondArg);
                return;

            case 7:
                app.chunk.Callback callback = (app.chunk.Callback) this.target;
                callback.getClass();
                // Without an attached root surface control there is nothing to sync, and the
                // branch returns without touching the callback.
                AttachedSurfaceControl attachedSurfaceControl = ((SurfaceView) this.firstArg).getRootSurfaceControl();
                if (attachedSurfaceControl != null) {
                    SurfaceSyncGroup surfaceSyncGroup = surfacesync.SurfaceSyncFactory.create();
                    // The new sync group is stored on the callback before the root surface is
                    // added, so the callback holds the same group the surface joins.
                    callback.syncGroup = surfaceSyncGroup;
                    synctracking.SyncTracker.track(surfaceSyncGroup.add(attachedSurfaceControl, new syncoptions.SyncOptions(1)));
                    clearing.ClearCallback clearCallback = (clearing.ClearCallback) this.secondArg;
                    // The clear callback runs after the surface has joined the group and before
                    // the new transaction is applied.
                    clearCallback.run();
                    SurfaceControl.Transaction transaction = new SurfaceControl.Transaction();
                    surfacesync.SurfaceHelper.apply(attachedSurfaceControl, transaction);
                    return;
                } else {
                    return;
                }

            case 8:
                // Runs the runnable on behalf of a waiting thread. Any Exception lands in the
                // AtomicReference, and finally always counts the latch down, so the waiter wakes
                // and then checks the reference for a failure. Errors are not caught and
                // propagate, but the latch is still released.
                Runnable runnable = (Runnable) this.target;
                AtomicReference atomicReference = (AtomicReference) this.firstArg;
                CountDownLatch countDownLatch = (CountDownLatch) this.secondArg;
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    atomicReference.set(e);
                    return;
                } finally {
                    countDownLatch.countDown();
                }

            case 9:
                app.hints.MapController hints = (app.hints.MapController) this.target;
                RouteDefinition route = (RouteDefinition) this.firstArg;
                app.navigation3.NavInstruction instruction = (app.navigation3.NavInstruction) this.secondArg;
                // Publishes the new route to the navigation controller and, for a qualifying
                // reroute, decides whether the stop or the continue manoeuvre message plays.
                app.route5.NavigationController session = hints.navigationSession;
                session.getClass();
                app.log.ReleaseLog log = app.log.ReleaseLogHolder.instance;
                debug.DebugLog.log("MM oUR");
                // Without a current route declaration nothing happens; past that point
                // checkNotNull throws if route is null.
                RouteRequest request2 = session.currentRouteDeclaration();
                if (request2 != null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(route);
                    app.listeners.ContextRegistrar environment = session.appConfig;
                    app.route.ActiveRoute activeRoute = new app.route.ActiveRoute(request2, route, environment, instruction);
                    session.notifyRouteChanged(activeRoute, instruction);
                    // A voice message needs an active navigation session and a rerouting
                    // instruction other than the switch to a live route.
                    if (session.navigationSession != null && instruction.rerouting && instruction != app.navigation3.NavInstruction.CHANGED_TO_LIVE_ROUTE) {
                        // The light event fires for every qualifying reroute, whether or not
                        // manoeuvres can be played.
                        app.light.LightManager.sendEvent(hints.speedNotifier.context);
                        app.navigation3.ManeuverAudioPlayer maneuverAudioPlayer = hints.gpsStatus;
                        if (maneuverAudioPlayer.canPlayManeuvers()) {
                            long millis = System.currentTimeMillis();
                            app.guidance2.SettingsHolder settingsHolder = maneuverAudioPlayer.settings;
                            app.settings.prefs.SettingKey2 settingKey2 = app.settings.prefs.SettingKey2.LONG_CT_REROUTING_COUNTER;
                            // The counter lives in persisted settings and counts messages already
                            // allowed, while lastRerouteTime is kept on the player, where 0 means
                            // none has been recorded.
                            int counter = settingsHolder.settings.getInt(settingKey2);
                            long lastRerouteTime = maneuverAudioPlayer.lastRerouteTime;
                            // At most 3 messages, and no more than one per 12 hours.
                            if (counter < 3) {
                                if (lastRerouteTime == 0) {
                                    z = true;
                                } else {
                                    z = millis - lastRerouteTime > 43200000;
                                }
                            } else {
                                z = false;
                            }
                            // Example: with a counter of 1 and the last message 13 hours ago, z is
                            // true, both timestamps become now and the counter is stored as 2.
                            // Once the counter reaches 3, z stays false.
                            if (z) {
                                maneuverAudioPlayer.lastRerouteTime = millis;
                                app.settings.prefs.SettingKey2 settingKey22 = app.settings.prefs.SettingKey2.LAST_LONG_CT_REROUTING_MSG;
                                settingsHolder.settings.putLong(settingKey22, millis);
                                counter++;
                                settingsHolder.settings.putInt(settingKey2, counter);
                            }
                            // A single entry plays in either case: stopEntry when the message was
                            // allowed and continueEntry otherwise.
                            List entries = java.util.Collections.singletonList(z ? app.navigation3.ManeuverAudioPlayer.stopEntry : app.navigation3.ManeuverAudioPlayer.continueEntry);
                            app.navigation3.ManeuverAudioPlayer.play(maneuverAudioPlayer, new app.audio.AudioEntryList(entries));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;

            case 10:
                // Completes the deferred with the result of postReport; any Exception completes it
                // with FALSE instead, so an awaiting coroutine always receives a value.
                app.crashlog.CrashReporter crashReporter = (app.crashlog.CrashReporter) this.target;
                crashreports.CrashReport report = (crashreports.CrashReport) this.firstArg;
                CompletableDeferred completableDeferred = (kotlinx.coroutines.CompletableDeferred) this.secondArg;
                try {
                    crashReporter.getClass();
                    completableDeferred.complete(app.crashlog.CrashReporter.postReport(report));
                    return;
                } catch (Exception e) {
                    crashReporter.getClass();
                    app.crashlog.CrashReporter instance = app.crashlog.Initializer.instance;
                    completableDeferred.complete(Boolean.FALSE);
                    return;
                }

            case 11:
                androidx.car.app.utils.a_2 command = (androidx.car.app.utils.a_2) this.firstArg;
                androidx.lifecycle.Lifecycle lifecycleHolder = (androidx.lifecycle.Lifecycle) this.target;
                try {
                    // The command runs only when the lifecycle is non-null and at least CREATED; a
                    // null lifecycle or an earlier state only logs a warning.
                    if (lifecycleHolder != null && ((androidx.lifecycle.LifecycleRegistry) lifecycleHolder).getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.CREATED) >= 0) {
                        command.a();
                        return;
                    }
                    Log.w("CarApp.Dispatch", "Lifecycle is not at least created when dispatching " + command);
                    return;
                } catch (serialization.SerializationException e) {
                    // secondArg names the call in the log, and a SerializationException from the
                    // command is logged without being rethrown.
                    Log.e("CarApp.Dispatch", "Serialization failure in ".concat((String) this.secondArg), e);
                    return;
                }

            case 12:
                // Runs the command and reports its result to the host callback under callName.
                IOnDoneCallback iOnDoneCallback = (IOnDoneCallback) this.target;
                String callName = (String) this.firstArg;
                androidx.car.app.utils.a_2 command2 = (androidx.car.app.utils.a_2) this.secondArg;
                try {
                    androidx.car.app.utils.RemoteUtils.sendSuccessResponseToHost(iOnDoneCallback, callName, command2.a());
                    return;
                } catch (RuntimeException e) {
                    androidx.car.app.utils.RemoteUtils.sendFailureResponseToHost(iOnDoneCallback, callName, e);
                    throw new RuntimeException(e);
                } catch (serialization.SerializationException e) {
                    androidx.car.app.utils.RemoteUtils.sendFailureResponseToHost(iOnDoneCallback, callName, e);
                    return;
                }

            case 13:
                // Ends the transition of the view in firstArg on the container before the effect
                // in secondArg is handed on; the Intrinsics checks throw, using the quoted names,
                // if either value is null.
                ViewGroup viewGroup = (ViewGroup) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "$container");
                androidx.fragment.app.e_2 effect = (androidx.fragment.app.e_2) this.secondArg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(effect, "this$0");
                viewGroup.endViewTransition((View) this.firstArg);
                effect.c.a.c(effect);
                return;

            case 14:
                // Picks outFragment when controller.o is true and inFragment otherwise, and only
                // calls getEnterTransitionCallback on it; both fragments are null-checked first.
                androidx.fragment.app.o_2 controller = (androidx.fragment.app.o_2) this.secondArg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controller, "this$0");
                androidx.fragment.app.Fragment inFragment = ((I0_2) this.target).c;
                androidx.fragment.app.Fragment outFragment = ((I0_2) this.firstArg).c;
                z0_2 fragmentManager = u0_2.a;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inFragment, "inFragment");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outFragment, "outFragment");
                if (controller.o) {
                    outFragment.getEnterTransitionCallback();
                    return;
                } else {
                    inFragment.getEnterTransitionCallback();
                    return;
                }

            case 15:
                // Forwards the billing client version and the context to the auto-logger, together
                // with the host held in target.
                InAppPurchaseUtils.BillingClientVersion param = (InAppPurchaseUtils.BillingClientVersion) this.firstArg;
                Context context = (Context) this.secondArg;
                InAppPurchaseAutoLogger.a((runtime.AutoLoggerHost) this.target, param, context);
                return;

            case 16:
                com.facebook.bolts.TaskCompletionSource boltsSource = (com.facebook.bolts.TaskCompletionSource) this.firstArg;
                Callable callable = (Callable) this.secondArg;
                // Hands the token, the completion source and the callable on to Task.Companion in
                // that order.
                Task.Companion.a((CancellationToken) this.target, boltsSource, callable);
                return;

            case 17:
                // This branch and the next pass the handler, the request and the bundle to their
                // handler class's static method, and differ only in handler type.
                Bundle bundle = (Bundle) this.secondArg;
                CustomTabLoginMethodHandler.a((CustomTabLoginMethodHandler) this.target, (LoginClient.Request) this.firstArg, bundle);
                return;

            case 18:
                Bundle bundle2 = (Bundle) this.secondArg;
                NativeAppLoginMethodHandler.a((NativeAppLoginMethodHandler) this.target, (LoginClient.Request) this.firstArg, bundle2);
                return;

            case 19:
                // Stores the map first and then the envelope, as two separate set calls on the
                // holder's two references.
                warnings.WarningsHolder holder = (warnings.WarningsHolder) this.target;
                HashMap hashMap = (HashMap) this.firstArg;
                holder.values.set(hashMap);
                WarningEnvelope warningEnvelope = (WarningEnvelope) this.secondArg;
                holder.envelope.set(warningEnvelope);
                return;

            case 20:
                // The call comes from the delegate's secondary slot. If it was canceled, the
                // callback gets onFailure with an IOException saying Canceled instead of the
                // response in secondArg.
                retrofit2.Call call = (retrofit2.Call) ((app.core.MultiDelegate) this.target).secondary;
                if (call.isCanceled()) {
                    ((retrofit2.Callback) this.firstArg).onFailure(call, new IOException("Canceled"));
                    return;
                } else {
                    ((retrofit2.Callback) this.firstArg).onResponse(call, (Response) this.secondArg);
                    return;
                }

            case 21:
                // Delivers the failure in secondArg for the delegate's call straight to the
                // callback, with no cancel check.
                retrofit2.Call call2 = (retrofit2.Call) ((app.core.MultiDelegate) this.target).secondary;
                ((retrofit2.Callback) this.firstArg).onFailure(call2, (Throwable) this.secondArg);
                return;

            case 22:
                // Finds the backend registered under the request's name, encodes the event with it
                // and schedules a ScheduledEvent on the runtime's scheduler.
                transport.BackendRequest backendRequest = (transport.BackendRequest) this.firstArg;
                String backendName = backendRequest.backendName;
                transport.EventPayload eventPayload = (transport.EventPayload) this.secondArg;
                transportruntime.TransportRuntime transportRuntime = (transportruntime.TransportRuntime) this.target;
                transportRuntime.getClass();
                Logger logger = transportruntime.TransportRuntime.logger;
                try {
                    transportbackend.TransportBackend backend = transportRuntime.backends.get(backendName);
                    // An unregistered name only logs a warning, and nothing is scheduled.
                    if (backend == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        // The exception is built but not thrown; the warning is the only report.
                        new IllegalArgumentException(message);
                    } else {
                        transport.EventPayload event = ((encoding.EncodingBackend) backend).encode(eventPayload);
                        scheduling.SchedulerHandle handle = transportRuntime.scheduler;
                        ScheduledEvent task = new ScheduledEvent(
                                  transportRuntime,
                                  backendRequest,
                                  event,
                                7);
                        ((jobscheduling.JobScheduler) handle).schedule(task);
                    }
                    return;
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    return;
                }

            case 23:
                // Records the key and value in the launcher's map, replacing any earlier value for
                // the same key, then redraws the route from the value as JSON.
                app.route.map.RouteMapHandler map = (app.route.map.RouteMapHandler) this.target;
                support.ActivityLauncher launcher = map.throttle;
                String key = (String) this.firstArg;
                String value = (String) this.secondArg;
                ((Map) launcher.map).put(key, value);
                map.updateRouteJson(value);
                return;

            case 24:
                // Converts the four screen corners to map coordinates and appends them to the list
                // in secondArg, in the order bottom-left, bottom-right, top-right, top-left.
                app.map.render.LabelVisibilityFilter preparer = (app.map.render.LabelVisibilityFilter) this.firstArg;
                Projection projection = (Projection) this.target;
                MapboxMap mapboxMap = preparer.map;
                kotlin.jvm.internal.Intrinsics.checkNotNull(mapboxMap);
                // The screen size comes from the map's own projection, while the corner points are
                // converted through the projection in target.
                float height = ProjectionSize.getHeight(mapboxMap.getProjection());
                // Example: for a size of 1080 by 1920 the points converted are (0,1920),
                // (1080,1920), (1080,0) and (0,0).
                android.graphics.PointF pointF = new android.graphics.PointF(0.0f, height);
                LatLng fromScreenLocation = projection.fromScreenLocation(pointF);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fromScreenLocation, "fromScreenLocation(...)");
                MapboxMap mapboxMap2 = preparer.map;
                kotlin.jvm.internal.Intrinsics.checkNotNull(mapboxMap2);
                float width = ProjectionSize.getWidth(mapboxMap2.getProjection());
                MapboxMap mapboxMap3 = preparer.map;
                kotlin.jvm.internal.Intrinsics.checkNotNull(mapboxMap3);
                float height2 = ProjectionSize.getHeight(mapboxMap3.getProjection());
                LatLng fromScreenLocation2 = projection.fromScreenLocation(new android.graphics.PointF(width, height2));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fromScreenLocation2, "fromScreenLocation(...)");
                MapboxMap mapboxMap4 = preparer.map;
                kotlin.jvm.internal.Intrinsics.checkNotNull(mapboxMap4);
                float width2 = ProjectionSize.getWidth(mapboxMap4.getProjection());
                LatLng fromScreenLocation3 = projection.fromScreenLocation(new android.graphics.PointF(width2, 0.0f));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fromScreenLocation3, "fromScreenLocation(...)");
                LatLng fromScreenLocation4 = projection.fromScreenLocation(new android.graphics.PointF(0.0f, 0.0f));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fromScreenLocation4, "fromScreenLocation(...)");
                // Each LatLng is copied into a FixedCoordinate of latitude and longitude. Each run
                // appends exactly four entries and never clears the list.
                geo.FixedCoordinate fixedCoordinate = new geo.FixedCoordinate(fromScreenLocation.getLatitude(), fromScreenLocation.getLongitude());
                ArrayList arrayList2 = (ArrayList) this.secondArg;
                arrayList2.add(fixedCoordinate);
                arrayList2.add(new geo.FixedCoordinate(fromScreenLocation2.getLatitude(), fromScreenLocation2.getLongitude()));
                arrayList2.add(new geo.FixedCoordinate(fromScreenLocation3.getLatitude(), fromScreenLocation3.getLongitude()));
                arrayList2.add(new geo.FixedCoordinate(fromScreenLocation4.getLatitude(), fromScreenLocation4.getLongitude()));
                return;

            case 25:
                // Projects the point in secondArg to screen coordinates on the map in firstArg and
                // publishes the PointF through the AtomicReference in target.
                MapboxMap mapboxMap5 = (MapboxMap) this.firstArg;
                kotlin.jvm.internal.Intrinsics.checkNotNull(mapboxMap5);
                geo.Point2 point = (geo.Point2) this.secondArg;
                LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());
                android.graphics.PointF pointF2 = mapboxMap5.getProjection().toScreenLocation(latLng);
                ((AtomicReference) this.target).set(pointF2);
                return;

            case 26:
                // Attaches the renderer to a newly shown map. It stores the map wrappers and
                // screen density, hands the map to the haze updater and refiner, subscribes to
                // frame rendering and starts the camera watchdog.
                app.map.render.RouteHazesPreparer profile = (app.map.render.RouteHazesPreparer) this.target;
                MapView mapView = (MapView) this.firstArg;
                app.cleanup.MapCameraHolder owner = (app.cleanup.MapCameraHolder) this.secondArg;
                profile.map = com.mapbox.mapboxsdk.maps.MapViewShell.of(mapView);
                profile.mapView = owner.map;
                // densityDpi is read from the map view's configuration as it stands at attach
                // time.
                profile.densityDpi.set(mapView.getContext().getResources().getConfiguration().densityDpi);
                app.map.render.LabelVisibilityFilter pos = profile.hazeUpdater;
                MapboxMap mapboxMap6 = owner.map;
                pos.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapboxMap6, "mapboxMap");
                pos.map = mapboxMap6;
                navi.route.RouteRefiner listener = profile.hazeContext;
                MapboxMap mapboxMap7 = owner.map;
                listener.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapboxMap7, "mapboxMap");
                listener.mapView = mapboxMap7;
                mapView.addOnDidFinishRenderingFrameListener(profile.renderFrameListener);
                app.map.render.RouteBalloonWatchdog callback2 = profile.cameraListener;
                // The lock covers the shutdown check and the scheduling together, so a scheduler
                // cannot shut down between the two; a scheduler that is already shut down leaves
                // the watchdog idle.
                synchronized (callback2.lock) {
                    if (!callback2.scheduler.isShutdown()) {
                        com.google.android.material.timepicker.e_2 dispatch = new com.google.android.material.timepicker.e_2(callback2, 11);
                        // The task runs at once and then every 100 units of TIME_UNIT until the
                        // scheduler stops.
                        callback2.scheduler.scheduleAtFixedRate(dispatch, 0, 100, app.map.render.RouteBalloonWatchdog.TIME_UNIT);
                    }
                }
                return;

            case 27:
                app.guidance.GuidanceController guidance = (app.guidance.GuidanceController) this.target;
                // Saves the camera holder, registers the controller as a pending listener under
                // the registry lock, posts a follow-up task with the style, and only then records
                // the style.
                AtomicReference onMapReady = guidance.pendingRoute;
                app.cleanup.MapCameraHolder mapCameraHolder = (app.cleanup.MapCameraHolder) this.firstArg;
                onMapReady.set(mapCameraHolder);
                app.route5.ListenerRegistry2 zoneListener = guidance.routeRepository;
                zoneListener.getClass();
                ReentrantLock reentrantLock = zoneListener.lock;
                reentrantLock.lock();
                try {
                    // Unlocking in finally keeps the lock from staying held if add throws.
                    zoneListener.pendingListeners.add(guidance);
                } finally {
                    reentrantLock.unlock();
                }
                app.traffic.style.LayerDescriptor descriptor = guidance.navigationMode;
                Style routeHazesRender = (Style) this.secondArg;
                app.map.DispatchTask task2 = new app.map.DispatchTask(routeHazesRender, guidance, descriptor, mapCameraHolder, 11);
                guidance.taskQueue.post(task2);
                guidance.mapStyle.set(routeHazesRender);
                return;

            case 28:
                // Splits the active route's points into segments and hands each one, tagged with
                // the UUID, to the controller in secondArg for execution.
                app.traffic.style.SegmentInfo defaultSegment = app.traffic.style.MapDefaults.defaultState;
                UUID id2 = (UUID) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNull(id2);
                app.callbacks.RouteLike route2 = (app.callbacks.RouteLike) this.firstArg;
                app.route.RouteModel active = (app.route.ActiveRoute) route2;
                ArrayList coordinates = new ArrayList<>();
                support.HttpClient point2 = active.pointSource;
                // index is the position of the last point; with no points the loop never runs and
                // nothing is sent.
                int index = point2.size() - 1;
                int size = 0;
                int segmentCount = 0;
                for (int i = 0; i < point2.size(); i++) {
                    // distance runs from the segment's start point, size, to point i; once it
                    // exceeds 10.0, the segment closes at i.
                    float distance = geometry.CarrierQualifiers.computeDistance(size, i, route2);
                    geo.Point2 point3 = point2.get(i);
                    double latitude = point3.getLatitude();
                    double longitude = point3.getLongitude();
                    coordinates.add(new geo.FixedCoordinate(latitude, longitude));
                    if (distance > 10.0f) {
                        z = true;
                    } else {
                        z = false;
                    }
                    int position = i;
                    boolean isLast = position == index;
                    if (z || isLast) {
                        String encoded = textjoin.ScopeHelper.join(coordinates);
                        // Each SegmentInfo records the start and end positions, the measured
                        // distance, the joined coordinate text and a sequence number. coordinates
                        // is cleared right afterwards, so only the boundary point appears in two
                        // segments.
                        final app.traffic.style.SegmentInfo segmentInfo = new app.traffic.style.SegmentInfo(size, position, distance, encoded, segmentCount);
                        final app.guidance.GuidanceController guidance2 = (app.guidance.GuidanceController) this.secondArg;
                        mediasession.SegmentRunnable segmentRunnable = new mediasession.SegmentRunnable(id2, segmentInfo, isLast, guidance2);
                        guidance2.execute(segmentRunnable);
                        coordinates.clear();
                        segmentCount++;
                        // The point that closed a segment also opens the next one.
                        if (z) {
                            // Setting i to position - 1 lets the loop's i++ land back on position,
                            // so that point is read again. Example: with a break at point 3,
                            // segment 0 to 3 is sent, size becomes 3, and the next pass starts
                            // again from point 3.
                            size = position;
                            i = position - 1;
                        }
                        // Reaching the last point ends the branch once its segment is sent, even
                        // if the distance also closed it.
                        if (isLast) {
                            return;
                        }
                    }
                }
                return;

            default:
                // Every index not listed above, negatives included, lands here and redraws the
                // primary layer's line from the segment in firstArg, passing 0.0, false and the
                // descriptor in secondArg.
                String token = app.traffic.style.ConstantsHolder.key;
                app.traffic.style.TrafficLayers.updateLine(((app.traffic.style.LayerSet) this.target).primaryLayer, 0.0d, (app.traffic.style.SegmentInfo) this.firstArg, false, (app.traffic.style.LayerDescriptor) this.secondArg);
        }
    }

    // The case index selects what run() does with the three objects.
    public DispatchTask(Object obj, Object obj2, Object obj3, int i) {
        // Neither the index nor the object types are checked here; a mismatch shows only when
        // run() casts the slots.
        this.caseIndex = i;
        this.target = obj;
        this.firstArg = obj2;
        this.secondArg = obj3;
    }
}
