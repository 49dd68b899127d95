/*
 * Drives a three-step remote-config start-up as a chain of task listeners, where each step
 * registers the next mode on the task it starts. Mode 0 runs after initialization and starts a
 * fetch; mode 1 runs after the fetch and starts activation; the last mode runs after activation.
 * Both the failed-fetch path and the activation path set the store's readyState to true, so the
 * ready flag is raised whatever the outcome.
 */
package remoteconfig;

import actions.ActionParser;

import callbacks.ConfigSuccessContinuation;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import config.ConfigSource;

import debug.DebugLog;

import dispatch.WhenAllContinuation;

import executors.DirectExecutor;

import fetch.ConfigFetchClient;
import fetch.ConfigFetchStep;

import flow.StateHolder;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import java.util.HashMap;

public final class RcCompleteListener implements OnCompleteListener {
    public final int mode;
    public final ConfigStore store;

    public RcCompleteListener(ConfigStore configStore, int mode) {
        this.mode = mode;
        this.store = configStore;
    }

    @Override
    public final void onComplete(Task task) {
        ReleaseLog releaseLog;
        ConfigStore configStore = this.store;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(task, "ensureInitializedTask");
                releaseLog = ReleaseLogHolder.instance;
                // The fetch starts whether or not initialization succeeded; that result is only
                // logged.
                ActionParser.log("RCH i ensureInitialized result: ", task.isSuccessful());
                ConfigFetchClient configFetchClient = configStore.remoteConfig.fetchClient;
                // The headers are copied into a new map, so adding the fetch-type header leaves
                // the client's own header map unchanged.
                HashMap hashMap = new HashMap(configFetchClient.customHeaders);
                hashMap.put("X-Firebase-RC-Fetch-Type", "BASE/1");
                configFetchClient.fetchedCache.load().continueWithTask(configFetchClient.executor, new ConfigFetchStep(configFetchClient, hashMap, 1)).onSuccessTask(DirectExecutor.INSTANCE, new ConfigSuccessContinuation(5)).addOnCompleteListener(new RcCompleteListener(configStore, 1));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(task, "fetchTask");
                releaseLog = ReleaseLogHolder.instance;
                DebugLog.d("RCH i fetch result: " + task.isSuccessful());
                // On success, both caches are loaded, and activation waits through whenAllComplete
                // until both loads finish, whatever their outcome.
                if (task.isSuccessful()) {
                    ConfigSource configSource = configStore.remoteConfig;
                    Task fetchedTask = configSource.fetchedCache.load();
                    Task activatedTask = configSource.activatedCache.load();
                    WhenAllContinuation whenAllContinuation = new WhenAllContinuation(configSource, fetchedTask, activatedTask, 2);
                    Tasks.whenAllComplete(new Task[]{fetchedTask, activatedTask}).continueWithTask(configSource.executor, whenAllContinuation).addOnCompleteListener(new RcCompleteListener(configStore, 2));
                    return;
                }
                // A failed fetch skips activation and still marks the store ready.
                StateHolder readyState = configStore.readyState;
                Boolean ready = Boolean.valueOf(true);
                readyState.getClass();
                readyState.update(null, ready);
                return;
            default:
                Intrinsics.checkNotNullParameter(task, "activateTask");
                releaseLog = ReleaseLogHolder.instance;
                ActionParser.log("i RCH activate result: ", task.isSuccessful());
                // The activation result is only logged; readyState is set to true either way.
                StateHolder activatedState = configStore.readyState;
                Boolean activated = Boolean.valueOf(true);
                activatedState.getClass();
                activatedState.update(null, activated);
                return;
        }
    }
}
