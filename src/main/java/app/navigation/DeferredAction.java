/*
 * Packs several unrelated deferred actions into one Function0: the int index picks a branch, and
 * four untyped slots carry the values that branch casts. Callers must fill the slots in the order
 * the branch expects, or invoke throws ClassCastException. Branches cover car-session teardown,
 * moving a running work item to the foreground, adding a geofence, swapping a favourites group,
 * job error handling, list scrolling and checkbox toggling. Any other index builds an accident
 * service with its storage queue. The foreground branch returns null, the last branch returns the
 * service, and the rest return Unit.
 */
package app.navigation;

import account.sync.AbstractRequest;
import account.sync.ConsentsRequest;
import accident.detection.AccidentService;
import app.cache.scope.NcsScope;
import collector.CollectorBuilder;
import consent.ConsentDialogController;
import app.debug.DebugLog;
import listeners.AccidentListener;
import kotlinx.io.files.FileSystem;
import app.activity.jobs.BaseActivityJobHandler;
import app.activity.jobs.JobResultHandler;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.map.MapActivityController;
import app.map.MapSyncCoroutine;
import app.map.NavigationSession;
import app.model.FavoriteLocation;
import app.poi.PoiRepository;
import app.poi.ResetCoordinator;
import queue.BaseQueue;
import queue.FileObjectStreamStorage;
import queue.NoOpQueue;
import app.map.panel.RankingEntry;
import app.ui.ScrollToMyPlaceLambda;
import kotlinx.coroutines.CoroutineScope;
import app.route5.CueViewModel;
import media.playback.ui.CheckboxItem;
import androidx.compose.runtime.MutableState;
import kotlinx.io.files.Path;
import storage.StorageRootProvider;
import paths.PathUtils;
import app.dispatch.TaskDispatcher;
import app.ubi.UbiContext;
import app.ui.ScopeWrapper;
import app.dialogs.Appender;
import androidx.compose.foundation.lazy.LazyListState;
import coroutines.Builders;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import messages.ResourceException;
import work.api.ForegroundInfo;
import work.api.Logger;
import work.foreground.SystemForegroundDispatcher;
import work.impl.WakeLocks;
import work.impl.WorkManagerImpl;
import app.util.WorkGenerationalId;
import work.model.WorkSpec;
import work.model.WorkSpecs;
import work.processor.Processor;
import work.processor.WorkerWrapper;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.foreground.SystemForegroundService;

import com.welrira.model.FavouritesGroup;
import com.welrira.ubi.belvador.protocol.AccidentsConfigDTO;

import java.util.HashSet;
import java.util.UUID;

public final class DeferredAction implements Function0 {
    public final int index;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DeferredAction(Object arg1, Object arg2, Object arg3, Object arg4, int index) {
        this.index = index;
        this.first = arg1;
        this.second = arg2;
        this.third = arg3;
        this.fourth = arg4;
    }

    @Override
    public final Object invoke() {
        switch(this.index) {
            // Undoes the car-session setup. It starts a map-sync coroutine on the session scope,
            // unsubscribes the session from the updater, clears its navigation mode and releases
            // the cue view model. The slots hold the error handler, updater, session and cue view
            // model, in that order.
            case 0:
                ReleaseLog log = ReleaseLogHolder.releaseLog;
                DebugLog.log("AASB cleanup");
                ErrorHandler handler = (ErrorHandler)this.first;
                DebugLog.log("RLEH d");
                NavigationSession session = handler.host;
                NcsScope.launchInScope(session, null, new MapSyncCoroutine(session, handler, null), 3);
                ((NavigationManagerUpdater)this.second).removeListener(((NavigationSession)this.third));
                ((NavigationSession)this.third).updateNavigationMode(null);
                ((CueViewModel)this.fourth).release();
                return Unit.INSTANCE;
            case 1:
                WorkManagerImpl workManagerImpl = (WorkManagerImpl)this.first;
                UUID id = (UUID)this.second;
                ForegroundInfo foregroundInfo = (ForegroundInfo)this.third;
                Context context = (Context)this.fourth;
                String workSpecId = id.toString();
                WorkSpec spec = workManagerImpl.workDatabase.getWorkSpec(workSpecId);
                // A missing spec, or one already in a finished state, means the worker has already
                // completed, so promotion is refused.
                if(spec == null || Appender.isFinished(spec.state)) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                else {
                    Processor processor = workManagerImpl.processor;
                    // Holding the processor lock keeps the move from workerMap to
                    // foregroundWorkers, and the wake-lock check, consistent with other threads
                    // using the processor.
                    synchronized(processor.lock) {
                        Logger.get().getClass();
                        WorkerWrapper wrapper = (WorkerWrapper)processor.workerMap.remove(workSpecId);
                        // If no running wrapper is found, nothing is moved, but the notify intent
                        // below is still sent.
                        if(wrapper != null) {
                            // The wake lock is created and acquired only when none is held yet.
                            if(processor.wakeLock == null) {
                                (processor.wakeLock = WakeLocks.newWakeLock(processor.context, "ProcessorForegroundLck")).acquire();
                            }
                            processor.foregroundWorkers.put(workSpecId, wrapper);
                            Intent intent = SystemForegroundDispatcher.createNotifyIntent(processor.context, WorkSpecs.generationalId(wrapper.workSpec), foregroundInfo);
                            processor.context.startForegroundService(intent);
                        }
                    }
                    WorkGenerationalId generationalId = WorkSpecs.generationalId(spec);
                    String tag = SystemForegroundDispatcher.TAG;
                    // The ACTION_NOTIFY intent hands SystemForegroundService the notification, its
                    // id, the service type, and the work's id and generation.
                    Intent intent1 = new Intent(context, SystemForegroundService.class);
                    intent1.setAction("ACTION_NOTIFY");
                    intent1.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId);
                    intent1.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.foregroundServiceType);
                    intent1.putExtra("KEY_NOTIFICATION", foregroundInfo.notification);
                    intent1.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId);
                    intent1.putExtra("KEY_GENERATION", generationalId.generation);
                    context.startService(intent1);
                    return null;
                }
            // Adds a geofence for the favourite through the map controller. The slots are
            // controller, location, string and Integer, and the last flag is fixed to false.
            case 2:
                ((MapActivityController)this.first).mapController.addGeofence(((FavoriteLocation)this.second), ((String)this.third), ((Integer)this.fourth), false);
                return Unit.INSTANCE;
            // Runs the dispatcher first, then swaps the old group in the third slot for the new
            // one in the fourth.
            case 3:
                ((TaskDispatcher)this.first).run();
                app.poi.FavoriteGroupStore repository = (app.poi.FavoriteGroupStore)this.second;
                HashSet set = repository.getGroups();
                // The new group is added and saved only when the old one was present; otherwise
                // the stored set is left as it was.
                if(set.remove(((FavouritesGroup)this.third))) {
                    set.add(((FavouritesGroup)this.fourth));
                    repository.setGroups(set);
                }

                ResetCoordinator resetCoord = repository.resetCoordinator;
                // The reset runs whether or not a group was swapped, as long as a coordinator is
                // set.
                if(resetCoord != null) {
                    resetCoord.resetAll();
                }
                return Unit.INSTANCE;
            case 4:
                JobResultHandler resultHandler = (JobResultHandler)this.fourth;
                JobResultHandler.runFallback(((BaseActivityJobHandler)this.first), ((AbstractRequest)this.second), ((ResourceException)this.third), resultHandler);
                return Unit.INSTANCE;
            case 5:
                // The scroll coroutine is launched only while the ranking entry is visible;
                // otherwise this branch does nothing.
                if (((RankingEntry) this.first).visible) {
                    Builders.launch((CoroutineScope) this.second, null, null, new ScrollToMyPlaceLambda((UbiContext) this.third, (LazyListState) this.fourth, (RankingEntry) this.first, null), 3);
                }
                return Unit.INSTANCE;
            case 6:
                JobResultHandler.finishJob((JobResultHandler) this.first, (ConsentsRequest) this.second, (ResourceException) this.third, (ConsentDialogController) this.fourth);
                return Unit.INSTANCE;
            case 7:
                // Flips the current checked state held in the MutableState and pushes it to the
                // checkbox. It then passes the wrapper's scope value to the callback.
                boolean flag = !((Boolean) ((MutableState) this.fourth).getValue()).booleanValue();
                ((CheckboxItem) this.first).updateChecked(flag);
                ((Function1) this.second).invoke(((ScopeWrapper) this.third).scope.getValue());
                return Unit.INSTANCE;
        }

        // Reached by any index outside 0 to 7.
        CollectorBuilder builder = (CollectorBuilder)this.first;
        Path root = builder.storageBaseFilePath;
        BaseQueue queue;
        // Without a storage base path, events go to a NoOpQueue and nothing is written to disk.
        if (root == null) {
            queue = new NoOpQueue();
        } else {
            FileSystem store = StorageRootProvider.FILE_SYSTEM;
            // Both the base directory and its "accidents" child are created before the file-backed
            // queue opens on the child.
            store.createDirectories(root, false);
            Path directory = builder.storageBaseFilePath;
            Intrinsics.checkNotNull(directory);
            Path accidentsDirectory = PathUtils.child(directory, "accidents");
            PathUtils.createDirectories(store, accidentsDirectory);
            queue = new FileObjectStreamStorage(accidentsDirectory);
        }

        // The sensor source comes from the builder. The config, string and listener come from the
        // remaining slots, in that order.
        return new AccidentService(builder.sensorSource, ((AccidentsConfigDTO)this.second), queue, ((String)this.third), ((AccidentListener)this.fourth));
    }
}
