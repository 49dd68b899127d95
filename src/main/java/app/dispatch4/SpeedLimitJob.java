/*
 * A general Runnable whose index, chosen at construction, selects one branch of run(). state1,
 * state2 and state3 hold that branch's inputs and are cast to whatever types that branch expects,
 * so a mismatch fails with ClassCastException. Branch 0 fades the map's speed-limit layers in and
 * out; SpeedLimitController and SpeedLimitStateTask create it. The other branches cancel-check
 * futures, prune tile callbacks, tick a countdown, store login results, save chunk files, submit
 * service codes, load emoji fonts, deliver activity results, complete deferred results, finish
 * work, show warnings and restore a route. Any Throwable from a branch is rethrown unchanged
 * through sneakyThrow.
 */
package app.dispatch4;

import speedlimits.SpeedLimitMode;
import app.compose.ActionDispatcher;

import app.navigation.DeferredAction;

import app.model.AuthorizationData;
import app.model.RouteDefinition;
import app.model.RouteRequest;

import app.chunk.ChunkWriter;
import app.chunk.DataChunk;
import app.chunk.DataChunkable;

import app.settings.prefs.PrefKey;
import app.settings.prefs.SettingKey2;

import kotlin.jvm.internal.Intrinsics;
import intrinsics.LambdaBase;

import android.content.Context;
import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.PropertyValue;
import com.welrira.net.protocol.request.LoginRequest;
import com.welrira.services.context.ContextService;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import app.util.BitmapLoader;
import app.util.ResponseUtil;
import app.util.StartParameters;
import app.util.WorkId;

import app.cleanup.MapCameraHolder;

import app.core2.DataLoader;
import app.core2.Marker;
import app.core2.RouteTask;
import app.core2.StorageKind;
import app.core2.SyncManager;

import app.emoji.FontMetadataLoader;
import app.emoji.LoaderCallback;
import app.emoji.MetadataLoader;

import app.analytics3.EventBus;

import app.favourites.WarningItem;

import app.futures.FutureHolder;
import app.futures.SettableResult;

import app.io.IoUtils;

import debug.DebugLog;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import org.slf4j.Logger;

import app.locations.LocationUtils;

import app.navigation2.RouteLookup;
import app.navigation2.RouteSettings;

import app.navigation3.NavInstruction;

import app.net.transport.Packet;

import app.permission.ActivityResultHolder;
import app.permission.ServiceBoundActivity;

import app.route.ActiveRoute;

import app.route5.NavigationController;
import app.route5.RouteRestorer;

import app.settings.handlers.ArgsCallback;
import app.settings.handlers.ServiceCodePresenter;

import app.sso.AccidentSender;

import app.support.Constants;
import app.support.DateFormatter;
import app.support.StringUtils;
import app.support.UrlFilter;

import app.tiles.GuardedTask;
import app.tiles.ListenableFutureTask;
import app.tiles.TileRequestManager;

import app.about.ProgressCountdown;

import app.constraints.RemindBeforeUnit;

import app.crypto.CipherProvider;
import app.crypto.DecryptingInputStream;

import app.parcel.FontConfig;

import app.work.ExecutionListener;
import app.work.FragmentedRouteVariant;
import app.work.StartToken;
import app.work.WorkProcessor;

import notifications.NavigationNotifications;

import text.StringMatching;

import kotlin.jvm.functions.Function0;

public final class SpeedLimitJob implements Runnable {

    /**
     * Values 0 to 14 pick the matching case; any other value runs the route-restoration default
     * branch.
     */
    public final int index;
    public final Object state1;

    public final Object state2;
    public final Object state3;

    /**
     * The meaning and order of the three state slots depend entirely on the index; each case
     * documents its own.
     */
    public SpeedLimitJob(Object state1, Object state2, Object state3, int i) {
        this.index = i;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
    }

    @Override
    public final void run() {
        int index = this.index;
        try {
            switch(index) {
                case 0: {
                    // Branch 0: state1 is a MapCameraHolder, which may be null and makes the job a
                    // no-op; state2 is the marker collection; state3 is the SpeedLimitMode.
                    MapCameraHolder mapStyle = (MapCameraHolder) this.state1;
                    if (mapStyle != null) {
                        Style style = mapStyle.map.getStyle();
                        if (style != null) {
                            Iterable layers = style.getLayers();
                            if (layers != null) {
                                // Layers whose id starts with "speed-limits-client" are collected
                                // first and changed afterwards in a separate loop.
                                List<Layer> filteredList = new ArrayList<>();
                                Iterator iterator = layers.iterator();
                                while (iterator.hasNext()) {
                                    Layer layer = (Layer) iterator.next();
                                    String layerId = layer.getId();
                                    Intrinsics.checkNotNullExpressionValue(layerId, "getId(...)");
                                    if (StringMatching.startsWith(layerId, "speed-limits-client", false)) {
                                        filteredList.add(layer);
                                    }
                                }
                                for (Layer layer : filteredList) {
                                    // Layers are visible only when markers exist and the mode is
                                    // enabled. Example: an enabled mode with an empty set gives
                                    // opacity 0. When a layer is not visible, only its opacity is
                                    // lowered; its visibility property is left as it was.
                                    boolean visible = !((Collection) this.state2).isEmpty() && ((SpeedLimitMode) this.state3).enabled;
                                    float opacity = visible ? 1.0F : 0.0F;
                                    PropertyValue[] propertyValueArray2 = new PropertyValue[1];
                                    propertyValueArray2[0] = new PropertyValue<>("icon-opacity", opacity);
                                    layer.setProperties(propertyValueArray2);
                                    if (visible) {
                                        PropertyValue[] propertyValueArray3 = new PropertyValue[1];
                                        propertyValueArray3[0] = new PropertyValue<>("visibility", "visible");
                                        layer.setProperties(propertyValueArray3);
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
                case 1: {
                    // Branch 1: the guarded task in state3 is handed to the executor only when the
                    // future has been cancelled; otherwise nothing happens.
                    if (((ListenableFutureTask) this.state1).future.isCancelled()) {
                        ((Executor) this.state2).execute((GuardedTask) this.state3);
                    }
                    return;
                }
                case 2: {
                    TileRequestManager mgr = (TileRequestManager) this.state1;
                    // Branch 2: only while the manager has not started, the callback set for this
                    // future is removed from the map, and those callbacks are removed from the set
                    // in state3.
                    if (!mgr.started.get()) {
                        Set callbacks = (Set) mgr.resultsByFuture.remove((ListenableFutureTask) this.state2);
                        if (callbacks != null) {
                            ((Set) this.state3).removeAll((Collection) callbacks);
                        }
                    }
                    return;
                }
                case 3: {
                    ProgressCountdown state = (ProgressCountdown) this.state1;
                    // Branch 3 runs once per tick. It raises elapsed by one and redraws the text
                    // and progress bar. When elapsed equals total, it finishes and calls the
                    // callback with code 11 and argument 0. Otherwise it reposts tickTask after
                    // 1000 ms. handler and tickTask must be set, or checkNotNull throws. The test
                    // uses ==, so if elapsed starts past total the countdown keeps ticking.
                    state.elapsed = state.elapsed + 1;
                    ((ProgressCountdown) this.state1).updateProgress((TextView) this.state2, ((ProgressCountdown) this.state1).elapsed, (ProgressBar) this.state3);
                    if (((ProgressCountdown) this.state1).elapsed == ((ProgressCountdown) this.state1).total) {
                        ((ProgressCountdown) this.state1).finish();
                        ArgsCallback callback = ((ProgressCountdown) this.state1).callback;
                        if (callback != null) {
                            callback.onArgs(11, new Object[]{0});
                        }
                    } else {
                        Handler handler = ((ProgressCountdown) this.state1).handler;
                        Intrinsics.checkNotNull(handler);
                        SpeedLimitJob tickTask = ((ProgressCountdown) this.state1).tickTask;
                        Intrinsics.checkNotNull(tickTask);
                        handler.postDelayed(tickTask, 1000L);
                    }
                    return;
                }
                case 4: {
                    // Branch 4 stores the results of a login. state2 holds the authorization data
                    // and state3 holds the login request, whose root chunk supplies the email and
                    // its verified flag.
                    RouteTask state2 = (RouteTask) this.state1;
                    state2.getClass();
                    ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                    DebugLog.log("AMC oAS");
                    AuthorizationData authData = (AuthorizationData) this.state2;
                    String[] serverList = authData.getServerList();
                    // An empty server list, or one that filters down to nothing, leaves the stored
                    // list unchanged.
                    if (serverList.length != 0) {
                        EventBus eventBus = state2.logger;
                        String serverListFiltered = DateFormatter.join(UrlFilter.filterUrls(serverList, state2.enabled, eventBus));
                        if (!serverListFiltered.isEmpty()) {
                            state2.preferences.putString(SettingKey2.SERVERS_LIST_KEY, serverListFiltered);
                        }
                    }
                    Packet request = (LoginRequest) this.state3;
                    String email = (String) request.getRootChunk().values.get("email");
                    Boolean emailVerified = (Boolean) request.getRootChunk().values.get("email.valid");
                    if (StringUtils.hasText(email)) {
                        if (email != null) {
                            state2.preferences.putString(SettingKey2.STORED_EMAIL, email);
                        } else {
                            state2.preferences.remove(SettingKey2.STORED_EMAIL);
                        }
                    }
                    // The verified flag is written only when the request carries one, so an absent
                    // value keeps the earlier setting.
                    if (emailVerified != null) {
                        state2.preferences.putBoolean(SettingKey2.STORED_EMAIL_VERIFIED, emailVerified);
                    }
                    // The app variant is always written or removed, so a missing variant clears
                    // any earlier value before applyConfig runs.
                    if (authData.getVariant() != null) {
                        state2.settings.putString(PrefKey.APP_VARIANT, authData.getVariant());
                    } else {
                        state2.settings.remove(PrefKey.APP_VARIANT);
                    }
                    state2.applyConfig(authData.getFeatureCustomization());
                    return;
                }
                case 5: {
                    // Branch 5 saves a DataChunkable to the file for its storage kind. A non-empty
                    // existing file is first renamed to the backup. The new content is then
                    // written, and the backup is deleted only after a successful write. Locking on
                    // kind keeps two saves of the same kind through this code from running at
                    // once.
                    SyncManager syncManager = (SyncManager) this.state1;
                    StorageKind kind = (StorageKind) this.state2;
                    DataChunkable writable = (DataChunkable) this.state3;
                    Marker baseProvider = syncManager.storageProvider;
                    Context context = syncManager.context;
                    Logger logger2 = DataLoader.logger;
                    File currentFile = new File(context.getFilesDir(), kind.fileName);
                    File backupFile = DataLoader.getBackupFile(context, kind);
                    synchronized (kind) {
                        // Short-circuiting means a rename is tried only for an existing, non-empty
                        // file; an empty or missing file is overwritten without a backup.
                        boolean wasRenamed = currentFile.exists() && currentFile.length() > 0L && currentFile.renameTo(backupFile);
                        if (!wasRenamed && kind == StorageKind.USER_LOCATIONS) {
                            ReleaseLog releaseLog2 = ReleaseLogHolder.releaseLog;
                            DebugLog.log("UL rem rename file fail.");
                        }
                        try (FileOutputStream fos = new FileOutputStream(currentFile);
                             OutputStream bout = new BufferedOutputStream(fos)) {
                            ChunkWriter writer = new ChunkWriter(bout);
                            writer.writeChunk(writable.toDataChunk());
                            writer.flush();
                            if (wasRenamed) {
                                backupFile.delete();
                            }
                        } catch (FileNotFoundException ex) {
                            // Extra debug logging is done only for the user-locations kind; every
                            // kind is logged through DataLoader.logger.
                            if (kind == StorageKind.USER_LOCATIONS) {
                                ReleaseLog releaseLog3 = ReleaseLogHolder.releaseLog;
                                DebugLog.log("UL rem save file fail 1.");
                            }
                            DataLoader.logger.error("Error saving settings ".concat(kind.fileName), ex);
                        } catch (IOException ioe) {
                            // After a failed write, the partial current file is deleted, and a
                            // backup made by the rename stays on disk.
                            boolean deleted = currentFile.delete();
                            if (kind == StorageKind.USER_LOCATIONS) {
                                String msg = "UL rem save file fail 2: " + deleted;
                                ReleaseLog rlog = ReleaseLogHolder.releaseLog;
                                DebugLog.log(msg);
                            }
                            DataLoader.logger.error("Could not save contents of ".concat(kind.fileName), ioe);
                        }
                    }
                    return;
                }
                case 6: {
                    // Branch 6: the service code is submitted only when it has text. The lookup by
                    // the name in state3 runs, but its result is not used.
                    ServiceCodePresenter state3 = (ServiceCodePresenter) this.state1;
                    state3.getClass();
                    String serviceCode = (String) this.state2;
                    if (StringUtils.hasText(serviceCode)) {
                        RouteSettings.Companion.getClass();
                        RouteLookup.findByName((String) this.state3);
                        state3.submitServiceCode(serviceCode);
                    }
                    return;
                }
                case 7: {
                    // Branch 7 starts emoji font loading. When no font request is available, the
                    // RuntimeException thrown here is caught below, so the callback's onFailed
                    // runs and the executor is shut down.
                    NavigationNotifications notifications = (NavigationNotifications) this.state1;
                    androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback task = (androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback) this.state2;
                    ThreadPoolExecutor executor = (ThreadPoolExecutor) this.state3;
                    notifications.getClass();
                    FontConfig fontRequest;
                    try {
                        fontRequest = ResponseUtil.buildFontRequest(notifications.context);
                        if (fontRequest != null) {
                            FontMetadataLoader loader = (FontMetadataLoader) (MetadataLoader) fontRequest.loader;
                            // The loader's executor is assigned under the loader's lock before
                            // load starts, so loading runs on the executor passed in state3.
                            synchronized (loader.lock) {
                                loader.executor = executor;
                            }
                            ((MetadataLoader) fontRequest.loader).load(new LoaderCallback(task, executor));
                        } else {
                            throw new RuntimeException("EmojiCompat font provider not available on this device.");
                        }
                    } catch (Throwable ex) {
                        task.onFailed(ex);
                        executor.shutdown();
                    }
                    return;
                }
                case 8: {
                    // Branch 8 delivers the stored activity results in list order, but only while
                    // the activity is resumed; otherwise they are not delivered here.
                    ServiceBoundActivity state4 = (ServiceBoundActivity) this.state1;
                    if (state4.resumed) {
                        ArrayList<ActivityResultHolder> results = (ArrayList<ActivityResultHolder>) this.state2;
                        Iterator iterator = results.iterator();
                        while (iterator.hasNext()) {
                            ActivityResultHolder result = (ActivityResultHolder) iterator.next();
                            state4.handleActivityResult((ContextService) this.state3, result.requestCode, result.result);
                        }
                    }
                    return;
                }
                case 9: {
                    // Branch 9: unless the flag in state1 is set, the action runs and the result
                    // is completed with null or with the thrown exception. A set flag leaves the
                    // result untouched.
                    SettableResult settableResult = (SettableResult) this.state2;
                    DeferredAction runner = (DeferredAction) this.state3;
                    if (!((AtomicBoolean) this.state1).get()) {
                        try {
                            runner.invoke();
                            settableResult.set(null);
                        } catch (Throwable thr) {
                            settableResult.setException(thr);
                        }
                    }
                    return;
                }
                case 10: {
                    // Branch 10 follows branch 9 but completes the result with the function's
                    // return value; the three-argument constructor below builds it.
                    SettableResult state5 = (SettableResult) this.state2;
                    LambdaBase function = (LambdaBase) this.state3;
                    if (!((AtomicBoolean) this.state1).get()) {
                        try {
                            Object result = ((Function0) function).invoke();
                            state5.set(result);
                        } catch (Throwable thr) {
                            state5.setException(thr);
                        }
                    }
                    return;
                }
                case 11: {
                    // Branch 11 blocks on the work's future to get its success flag, then updates
                    // the processor under its lock.
                    WorkProcessor state6 = (WorkProcessor) this.state1;
                    FutureHolder futureTask = (FutureHolder) this.state2;
                    FragmentedRouteVariant variant = (FragmentedRouteVariant) this.state3;
                    state6.getClass();
                    boolean success;
                    try {
                        if (false) {
                            throw (ExecutionException) null;
                        }
                        success = ((Boolean) futureTask.future.get()).booleanValue();
                    } catch (InterruptedException ie) {
                        success = true;
                    } catch (ExecutionException ee) {
                        success = true;
                    }
                    synchronized (state6.lock) {
                        WorkId model = ResponseUtil.toWorkId(variant.spec);
                        String regionId = model.value;
                        FragmentedRouteVariant current = state6.findVariant(regionId);
                        // The variant is removed only when the registered entry is this exact
                        // instance, so a newer variant under the same id stays registered. Every
                        // listener is then notified with the id and flag.
                        if (current == variant) {
                            state6.removeVariant(regionId);
                        }
                        RemindBeforeUnit.get().getClass();
                        Iterator iterator2 = state6.listeners.iterator();
                        while (iterator2.hasNext()) {
                            ((ExecutionListener) iterator2.next()).onExecuted(model, success);
                        }
                    }
                    return;
                }
                case 12: {
                    // Branch 12 starts the processor with the token in state2 and the parameters
                    // in state3.
                    AccidentSender state7 = (AccidentSender) this.state1;
                    Object request1 = this.state2;
                    StartParameters request2 = (StartParameters) this.state3;
                    ((WorkProcessor) state7.processor).start((StartToken) request1, request2);
                    return;
                }
                case 13: {
                    // Branch 13: the finally block counts the latch down and shuts the executor
                    // down even when the callback throws, so a thread waiting on the latch is
                    // released.
                    ActionDispatcher callback = (ActionDispatcher) this.state1;
                    CountDownLatch latch = (CountDownLatch) this.state2;
                    ExecutorService executor2 = (ExecutorService) this.state3;
                    try {
                        callback.invoke();
                    } finally {
                        latch.countDown();
                        executor2.shutdown();
                    }
                    return;
                }
                case 14: {
                    // Branch 14 shows the warning in state3 for the route in state2 through the
                    // controller's map data source.
                    NavigationController controller = (NavigationController) this.state1;
                    ActiveRoute activeRoute = (ActiveRoute) this.state2;
                    WarningItem warning = (WarningItem) this.state3;
                    controller.mapDataSource.showWarning(activeRoute, warning, true);
                    return;
                }
                default: {
                    // Default branch: reads the encrypted restoration file, builds an ActiveRoute
                    // from it, and completes the future in state3. On an IOException the file is
                    // deleted and the exception is rethrown, so the future is not completed here.
                    // The stream is closed in every case.
                    RouteRestorer state8 = (RouteRestorer) this.state1;
                    File restorationFile = state8.restorationFile;
                    DecryptingInputStream cipherIn = null;
                    DataChunk rec;
                    try {
                        CipherProvider cipher = state8.storage;
                        cipher.getClass();
                        InputStream in = new FileInputStream(restorationFile);
                        cipherIn = cipher.openDecryptingStream(in);
                        app.text.StringPool daos = app.text.StringPool.SHARED;
                        rec = new BitmapLoader(6, cipherIn, daos).read();
                    } catch (IOException ex) {
                        boolean restorationFileDeleted = restorationFile.delete();
                        ReleaseLog releaseLog4 = ReleaseLogHolder.releaseLog;
                        DebugLog.log("RR l " + restorationFileDeleted);
                        throw ex;
                    } finally {
                        IoUtils.closeQuietly(cipherIn);
                    }
                    RouteDefinition rd = new RouteDefinition(rec);
                    RouteRequest routeRequest = (RouteRequest) this.state2;
                    // state2 must hold the route request; null makes checkNotNull throw before the
                    // future is completed.
                    Intrinsics.checkNotNull(routeRequest);
                    ActiveRoute routeDef = new ActiveRoute(routeRequest, rd, state8.appConfig, NavInstruction.ROUTE_STORE_OPENING_JOB);
                    ((CompletableFuture) this.state3).complete(routeDef);
                    return;
                }
            }
        } catch (Throwable ex) {
            // sneakyThrow never returns; the throw only satisfies the compiler that run ends here.
            throw sneakyThrow(ex);
        }
    }

    /**
     * Builds a branch 10 job: state1 is the cancel flag, state2 the result, and state3 the
     * function whose value completes it.
     */
    public SpeedLimitJob(AtomicBoolean atomicBoolean, SettableResult result, Function0 kCallable) {
        this.index = 10;
        this.state1 = atomicBoolean;
        this.state2 = result;
        this.state3 = (LambdaBase) kCallable;
    }

    // Rethrows checked exceptions from run() without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable, including a checked one, leaves unchanged.
        throw (T) thrown;
    }
}
