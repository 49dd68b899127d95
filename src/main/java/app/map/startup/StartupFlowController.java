/*
 * Coordinates the optional steps shown when the map activity starts: in-app update checks, the
 * intro dialog or release notes, battery optimization prompts, and a queue of deferred actions.
 * The constructor supplies the collaborators. The activity, preferences, permission helpers and
 * update manager are assigned later, and using them before that throws an uninitialised-property
 * error. Actions pass through enqueueAction into actionQueue and run in flushActionQueue only once
 * multiPageDialogPending is true; while skipOptionalActions is set, only actions marked still
 * needed run. Release notes from the provider return through onReleaseNoteReceived and are queued
 * like any other action.
 */
package app.map.startup;

import app.settings.servicetime.ProviderGate;

import app.search2.AppUpdateLambda;

import registration.RegistrationLambda;

import app.settings.prefs.AppPreferenceStore;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.PrefKey;

import app.cache.scope.NcsScope;

import app.util3.MultiModeCallback;

import androidx.car.app.z_2;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.dialogs.IntroPagesDialogFragment;

import app.support.Switchable;

import app.attention.AttentionManager;

import app.permission.PermissionHelper;

import app.update.AppUpdateManager;
import app.update.play.AppUpdateManagerFactory;

import contacts.ContactsSource;

import kotlin.Pair;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.releasenotes.DataChunk;
import app.releasenotes.ReleaseNotesProvider;

import app.community.TrafficReminder;

import app.menu.InAppReviewHelper;

import remoteconfig.ConfigStore;

import app.jobs.JobExecutor;

import concurrent.executors.MainThreadExecutor;

import app.flow.BuildFlags;
import app.flow.ServerEnvironments;

import com.google.android.gms.tasks.Task;
import com.google.android.material.timepicker.e_2;
import com.welrira.garcon.protocol.response.LocalizedReleaseNote;
import com.welrira.ui.activity.map.MapActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class StartupFlowController implements DataChunk
{
    public static final long CHECK_INTERVAL_MILLIS;
    public static final int DEFAULT_FLAG;

    public MapActivity activity;
    public AppUpdateManager appUpdateManager;
    public UpdateStateListener appUpdateListener;
    public PackagePreferenceStore preferences;
    public AppPreferenceStore persistentPreferences;
    public FragmentManager fragmentManager;

    public PermissionHelper permissionHelper;
    public ContactsSource permissionsStateController;
    public RegistrationLambda locationPermissionHelper;
    public e_2 timePickerDialog;
    public NcsScope batteryOptimizationHelper;
    public final AttentionManager attentionManager;
    public final ReleaseNotesProvider releaseNotesProvider;
    public final TrafficReminder communityTrafficReminder;
    public final InAppReviewHelper inAppReviewManager;
    public final ConfigStore remoteConfigHandler;
    public final Switchable layoutModeProvider;
    public final ProviderGate trialServiceHelper;
    public final JobExecutor injectedJobExecutor;
    public final MainThreadExecutor eventSink;
    /**
     * Holds Pair(stillNeeded, action) entries in arrival order until flushActionQueue runs them.
     */
    public final ArrayList actionQueue;
    /**
     * Gates the queue. While it is false, flushActionQueue does nothing and queued actions wait.
     */
    public boolean multiPageDialogPending;
    /**
     * True from construction. checkAppUpdate passes its negation to the update-info callback, and
     * DeferredAction kind 0 checks it before completing a downloaded update.
     */
    public boolean firstLaunch;
    /**
     * When set while the gate is open, optional actions are neither queued nor run.
     */
    public boolean skipOptionalActions;
    public boolean flowStarted;
    /** Set while an in-app update flow (request 516 or 517) is open; the result clears it. */
    public boolean updateRequested;

    static {
        DEFAULT_FLAG = 0;
        // Seven days in milliseconds: 7 × 86,400,000 = 604,800,000.
        CHECK_INTERVAL_MILLIS = TimeUnit.DAYS.toMillis(7L);
    }

    public StartupFlowController(final AttentionManager itemsRequiringAttentionManager, final ReleaseNotesProvider releaseNotesProvider, final TrafficReminder myCommunityTrafficReminder, final InAppReviewHelper inAppReviewManager, final ConfigStore remoteConfigHandler, final Switchable layoutModeProvider, final ProviderGate trialServiceHelper, final JobExecutor injectedJobExecutor) {
        Intrinsics.checkNotNullParameter((Object)itemsRequiringAttentionManager, "itemsRequiringAttentionManager");
        Intrinsics.checkNotNullParameter((Object)releaseNotesProvider, "releaseNotesProvider");
        Intrinsics.checkNotNullParameter((Object)myCommunityTrafficReminder, "myCommunityTrafficReminder");
        Intrinsics.checkNotNullParameter((Object)inAppReviewManager, "inAppReviewManager");
        Intrinsics.checkNotNullParameter((Object)remoteConfigHandler, "remoteConfigHandler");
        Intrinsics.checkNotNullParameter((Object)layoutModeProvider, "layoutModeProvider");
        Intrinsics.checkNotNullParameter((Object)trialServiceHelper, "trialServiceHelper");
        Intrinsics.checkNotNullParameter((Object)injectedJobExecutor, "injectedJobExecutor");
        this.attentionManager = itemsRequiringAttentionManager;
        this.releaseNotesProvider = releaseNotesProvider;
        this.communityTrafficReminder = myCommunityTrafficReminder;
        this.inAppReviewManager = inAppReviewManager;
        this.remoteConfigHandler = remoteConfigHandler;
        this.layoutModeProvider = layoutModeProvider;
        this.trialServiceHelper = trialServiceHelper;
        this.injectedJobExecutor = injectedJobExecutor;
        this.eventSink = new MainThreadExecutor();
        this.actionQueue = new ArrayList();
        this.firstLaunch = true;
    }

    public final void checkBatteryOptimization() {
        if (this.activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }

        // When the notification reminder is shown, the launching intent is flagged with
        // extra.launched_notification_permission_flow and the method returns without running the
        // timePickerDialog runnable.
        if (this.activity.permissionHandler.maybeShowNotificationReminder()) {
            if (this.activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            this.activity.getIntent().putExtra("extra.launched_notification_permission_flow", true);
            return;
        }

        e_2 dispatchRunnable = this.timePickerDialog;
        if (dispatchRunnable != null) {
            // Runs the runnable only when one has been assigned; with none, the call has no
            // further effect.
            dispatchRunnable.run();
        }
    }

    public final void flushActionQueue() {
        if (multiPageDialogPending) {
            // skipOptionalActions is read once, so an action that changes it mid-flush does not
            // affect the rest of this pass.
            boolean skipOptionalActions = this.skipOptionalActions;
            Iterator iterator = actionQueue.iterator();
            while (iterator.hasNext()) {
                final Pair pair = (Pair) iterator.next();
                // Each entry is removed before its action runs, so it is never run twice, and an
                // entry that is skipped is discarded rather than kept.
                iterator.remove();
                // An entry runs when optional actions are allowed or when its first element marks
                // it still needed. Example: with skipOptionalActions true, (false, a) is dropped
                // and (true, b) runs.
                if (!skipOptionalActions || (Boolean) pair.getFirst()) {
                    ((Function0) pair.getSecond()).invoke();
                }
            }
        }
    }

    public final void enqueueAction(boolean stillNeeded, Function0 action) {
        // Queues the action only if the layout mode provider is enabled and the action could still
        // run: the gate is closed, the action is still needed, or optional actions aren't skipped.
        // Example: gate open, skip set, stillNeeded false means the action is dropped. The flush
        // runs either way, so with the gate open a queued action runs at once.
        if (this.layoutModeProvider.isEnabled() && (!this.multiPageDialogPending || stillNeeded || !this.skipOptionalActions)) {
            this.actionQueue.add(new Pair(Boolean.valueOf(stillNeeded), action));
        }
        this.flushActionQueue();
    }

    public final void showMultiPageDialog() {
        // Does nothing unless the build has the brand flag set.
        if (BuildFlags.hasGoogleOrOtherBrands) {
            final AtomicBoolean initialized = ServerEnvironments.initialized;
            // While ServerEnvironments is uninitialised and the intro dialog has not been shown,
            // the dialog is shown and recorded as shown, so it appears only once. The early return
            // means a call that shows the dialog never requests release notes.
            if (!initialized.get()) {
                if (this.persistentPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("persistentPreferences");
                    throw null;
                }
                if (!this.persistentPreferences.getBoolean(PrefKey.NEW_FEATURE_INFO_MULTIDIALOG_ALREADY_SHOWN)) {
                    DialogFragment dialog = new IntroPagesDialogFragment();
                    FragmentActivity fragmentActivity = this.activity;
                    if (fragmentActivity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    dialog.show(fragmentActivity.getSupportFragmentManager(), "mutli.page.dialog.tag");
                    if (this.persistentPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("persistentPreferences");
                        throw null;
                    }
                    this.persistentPreferences.putBoolean2(PrefKey.NEW_FEATURE_INFO_MULTIDIALOG_ALREADY_SHOWN, true);
                    return;
                }
            }
            // Release notes are requested only once initialised; this controller is the DataChunk
            // that receives them.
            if (initialized.get()) {
                this.releaseNotesProvider.requestReleaseNotes(this);
            }
        }
    }

    public final void checkAppUpdate() {
        // b is true for every launch after the first and is passed to the success callback.
        boolean b = !this.firstLaunch;
        if (this.activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }

        this.appUpdateManager = AppUpdateManagerFactory.create(this.activity);
        if (this.appUpdateManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
            throw null;
        }

        final Task task = this.appUpdateManager.getAppUpdateInfo();
        Intrinsics.checkNotNullExpressionValue((Object)task, "getAppUpdateInfo(...)");
        // Success goes through a CallbackDispatcher of kind 0 into an AppUpdateLambda bound to
        // this controller. Cancel, failure and completion each get their own handler.
        task.addOnSuccessListener(new CallbackDispatcher(new AppUpdateLambda(this, b, 3), 0));
        task.addOnCanceledListener(new z_2(20));
        task.addOnFailureListener(new MultiModeCallback(21));
        task.addOnCompleteListener(new androidx.car.app.a_2(21));
    }

    @Override
    public final void onReleaseNoteReceived(LocalizedReleaseNote it) {
        // Release notes are queued as optional (stillNeeded false), so they are dropped whenever
        // optional actions are skipped.
        this.enqueueAction(false, new RegistrationLambda(23, this, it));
    }

    /**
     * Opens the system's battery optimization settings so the user can exempt the app (navigation
     * must keep running in the background). Does nothing when no screen handles the request.
     */
    public final void showBatteryOptimizationPrompt() {
        if (this.activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        android.content.Intent intent = new android.content.Intent(android.provider.Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
        try {
            this.activity.startActivity(intent);
        } catch (android.content.ActivityNotFoundException ignored) {
            // No settings screen for this on the device.
        }
    }
}
