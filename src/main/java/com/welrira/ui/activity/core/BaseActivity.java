package com.welrira.ui.activity.core;

import android.content.Intent;

import com.welrira.services.context.ContextService;

import app.permission.ServiceBoundActivity;

import prefs.Preferences;

/**
 * The older name of the service-bound base screen. The screens that still extend it (HUDActivity.java,
 * MapViewActivity, the com.welrira.ui.activity.registration screens, ...) are an older layer of the
 * app; everything they inherit lives in ServiceBoundActivity.
 *
 * The members below are small helpers in the form those screens call and override.
 *
 * Not carried over: the nested BaseActivity.TaskCallback / BaseActivity.DefaultTaskListener that some
 * of those screens subclass. Their callbacks are written against request/result types
 * (tasks.TaskListener, results.ServiceResult, operations.Operation) that this tree does not have, so
 * their shape cannot be settled here.
 */
public abstract class BaseActivity extends ServiceBoundActivity {

    /** The app settings (the SettingKey2 store) of this screen. */
    public Preferences getPreferences() {
        return new Preferences(permissionSettings);
    }

    /** Whether the screen is between onResume and onPause. */
    public boolean getResumed() {
        return resumed;
    }

    /** Starts a screen of this app. */
    public void startActivity(Class<?> activityClass) {
        startActivity(new Intent(this, activityClass));
    }

    /** Starts a screen for a result, delivered later with the given request code. */
    public void launchActivityIntentForResult(Intent intent, int requestCode) {
        deliverResult(requestCode, intent);
    }

    public void launchActivityIntentClassForResult(Class<?> activityClass, int requestCode) {
        launchActivityIntentForResult(new Intent(this, activityClass), requestCode);
    }

    /** Forwards to {@link #onServiceBound(boolean, ContextService)}, the form these screens override. */
    @Override
    public void onServiceBound(ContextService service, boolean restored) {
        onServiceBound(restored, service);
    }

    public void onServiceBound(boolean restored, ContextService service) {
        super.onServiceBound(service, restored);
        onServiceConnected(restored, service);
        onServiceReady(restored, service);
    }

    /**
     * Forwards to {@link #onActivityResultPostService}, which these screens override with the
     * androidx result type.
     */
    @Override
    public void handleActivityResult(ContextService service, int requestCode, result.ActivityResult outcome) {
        onActivityResultPostService(service, requestCode,
                new androidx.activity.result.ActivityResult(outcome.resultCode, outcome.data));
    }

    /** A result delivered once the service is bound; by default handled by the base screen. */
    public void onActivityResultPostService(ContextService service, int requestCode,
            androidx.activity.result.ActivityResult outcome) {
        onActivityResultReceived(requestCode, outcome.getResultCode(), outcome.getData());
    }

    /** The colour resource of the status bar; screens override it to pick their own. */
    public int provideStatusBarColorId() {
        return super.getStatusBarColor();
    }

    @Override
    public int getStatusBarColor() {
        return provideStatusBarColorId();
    }

    /** Paints the status bar in the screen's colour again. */
    public void changeStatusBarColor() {
        setStatusBarColor(provideStatusBarColorId());
    }

    /** The app settings (SettingKey2 entries) of this screen. */
    public app.core.prefs.SettingsManager getSettings() {
        return new app.core.prefs.SettingsManager(this);
    }

    /** The log of this screen (named after its class). */
    public final org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(getClass());
    /** The log the screen's page and event notes go to; the same log as {@link #logger}. */
    public final org.slf4j.Logger eventsLogger = logger;
    /** The type of the current network connection (Wi-Fi, mobile or none). */
    public final app.core2.ConnectivityChecker networkInfoProvider = new app.core2.ConnectivityChecker(this);

    /** The app's persistent preferences (the PrefKey store, "com.welrira.persistent"). */
    public app.settings.prefs.AppPreferenceStore getPersistentPreferences() {
        if (appSettings == null) {
            appSettings = new app.settings.prefs.AppPreferenceStore(this);
        }
        return appSettings;
    }

    /** The service got bound (connected true) to this screen; screens override it to start their work. */
    public void onServiceConnected(boolean connected, ContextService service) {
    }

    /** The service is ready for this screen (startup true on the first binding); screens override it. */
    public void onServiceReady(boolean startup, ContextService service) {
    }

    /**
     * A result for this screen in the plain (request, result, data) form, once the service is bound;
     * by default handled by the base screen.
     */
    public void onActivityResultReceived(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(getContextService(), requestCode, new result.ActivityResult(resultCode, data));
    }

    /** The executor of this screen's server jobs (requests shown with progress, hosted jobs). */
    public app.jobs.JobExecutor getJobExecutor() {
        return requestExecutor;
    }

    /** Opens the app's main (launcher) screen and closes this one. */
    public void openMainScreen() {
        Intent main = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (main != null) {
            main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(main);
        }
        finish();
    }

    /**
     * Whether the runtime permission is granted. When it is not: with request the user is asked
     * for it, otherwise with explain the app's system settings page is opened so the user can
     * grant it there.
     */
    public boolean checkPermission(String permission, boolean request, boolean explain) {
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, permission)
                == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        if (request) {
            requestPermission(permission);
        } else if (explain) {
            openAppSettingsForPermission(permission);
        }
        return false;
    }

    /** Quits the app: every screen is closed and the service is stopped (killAll). */
    public void exitApp() {
        killAll();
    }

    /** Whether the user allowed analytics (the app's analytics preference). */
    public boolean isAnalyticsAllowed() {
        return getPersistentPreferences().getBoolean(app.settings.prefs.PrefKey.GOOGLE_ANALYTICS_ENABLED);
    }

    /** The request session of the bound service (null while unbound). */
    public app.core.ui.common.session.Session getSession() {
        com.welrira.services.context.ContextService service = getContextService();
        return service != null ? service.session : null;
    }

    /** The queue this screen sends its form requests through (null while unbound). */
    public app.core.ui.network.queue.RequestQueue getRequestQueue() {
        app.core.ui.common.session.Session session = getSession();
        return session != null ? new app.core.ui.network.queue.RequestQueue(session) : null;
    }

    // ---- The older request callbacks (tasks.TaskRunner / operations.Operation) ----

    /** The listener of an operation this screen hosts; subclasses return their own for their operations. */
    @SuppressWarnings("unchecked")
    public <V, T extends operations.Operation<V>> tasks.TaskListener<V, T> createTaskListener(T operation) {
        return (tasks.TaskListener<V, T>) new TaskCallback();
    }

    /** Called when an operation of this screen starts ({@code success} false while it runs in front). */
    public <V, T extends operations.Operation<V>> void onRequestComplete(String requestId, boolean success, T operation) {
        DebugLogHolder.log("request " + requestId + " started, detached " + success);
    }

    /** Shows why a request failed, in a dialog. */
    public void onError(results.ServiceResult result) {
        if (isFinishing() || result == null) {
            return;
        }
        new androidx.appcompat.app.AlertDialog.Builder(this)
            .setTitle(pl.welrira.market.R.string.error)
            .setMessage(result.getMessage(this))
            .setPositiveButton(android.R.string.ok, null)
            .show();
    }

    /** Same as {@link #onError(results.ServiceResult)}, as a short toast. */
    public void onErrorToast(results.ServiceResult result) {
        if (result != null) {
            android.widget.Toast.makeText(this, result.getMessage(this), android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    /** Small holder so the log call above stays on one line. */
    static final class DebugLogHolder {
        static void log(String message) {
            android.util.Log.d("BaseActivity", message);
        }
    }

    /**
     * The default listener of an operation: success is ignored, a failure is shown (in a dialog
     * when made with {@code true}, else as a toast), a cancel is ignored.
     */
    @SuppressWarnings("rawtypes")
    public class TaskCallback implements tasks.TaskListener {
        /** Whether failures are shown in a dialog (else as a toast). */
        public final boolean dialog;

        public TaskCallback() {
            this(false);
        }

        public TaskCallback(boolean dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onSuccess(operations.Operation operation, Object result) {
        }

        @Override
        public void onFailure(operations.Operation operation, results.ServiceResult result) {
            if (dialog) {
                BaseActivity.this.onError(result);
            } else {
                onErrorToast(result);
            }
        }

        @Override
        public void onCancelled(operations.Operation operation) {
        }
    }

    /**
     * A job listener typed by its request {@code T} and answer {@code R}: failures are shown in a
     * dialog unless {@link #onError(account.sync.CancellableTask, results.ServiceResult)} is overridden.
     */
    public abstract class DefaultTaskListener<T extends account.sync.CancellableTask, R> implements app.jobs.JobListener {
        public abstract void onSuccess(T source, R result);

        public void onError(T source, results.ServiceResult result) {
            BaseActivity.this.onError(result);
        }

        public void onCancelled(T source, boolean byUser) {
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onValue(account.sync.CancellableTask job, Object value) {
            onSuccess((T) job, (R) value);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onCancelled(account.sync.CancellableTask job) {
            onCancelled((T) job, true);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onError(account.sync.CancellableTask job, messages.ResourceException error) {
            onError((T) job, results.ServiceResult.from(error));
        }
    }

    /**
     * A {@link TaskCallback} for the account requests (o1.Request): subclasses override
     * {@link #onSuccess(o1.Request, Object)} and {@link #onError(o1.Request, results.ServiceResult)}
     * (by default a failure is shown as a toast).
     */
    @SuppressWarnings("rawtypes")
    public class TaskCallbackAdapter extends TaskCallback {
        public void onSuccess(o1.Request source, Object result) {
        }

        public void onError(o1.Request source, results.ServiceResult error) {
            super.onFailure(source, error);
        }

        @Override
        public void onSuccess(operations.Operation operation, Object result) {
            if (operation instanceof o1.Request) {
                onSuccess((o1.Request) operation, result);
            }
        }

        @Override
        public void onFailure(operations.Operation operation, results.ServiceResult result) {
            if (operation instanceof o1.Request) {
                onError((o1.Request) operation, result);
            } else {
                super.onFailure(operation, result);
            }
        }
    }

    /** The permission requests of this screen and their prompt. */
    public final PermissionDelegate delegate = new PermissionDelegate(this);

    /** The app-wide helpers of this screen: permission checks and settings. */
    public app.core.ui.activity.base.AppServices getServices() {
        return new app.core.ui.activity.base.AppServices(new app.core.permissions.PermissionManager(this), getSettings());
    }

    /** A permission answer for this screen; screens that ask for permissions override it. */
    public void handlePermission(String permission) {
    }

    /**
     * Asks for the permissions of the group that are still missing. After a denial (denied) the
     * user is sent to the app's system settings when explain is set; otherwise the system asks the
     * user, but only on the first request (first), so a screen does not ask again on every resume.
     */
    public void requestPermission(app.core.permissions.types.PermissionType type, boolean denied, boolean first, boolean explain) {
        delegate.requested = type;
        for (String permission : type.permissions) {
            if (!checkPermission(permission, !denied && first, denied && explain)) {
                return;
            }
        }
    }

    /** Sends this screen's requests to the server: the bound service's executor (a fresh one while unbound). */
    public app.core.ui.requests.RequestExecutor getRequestExecutor() {
        com.welrira.services.context.ContextService service = getContextService();
        return service != null ? service.getRequestExecutor() : new app.core.ui.requests.RequestExecutor();
    }

    /** The storage of data this screen recorded (for upload), null when it keeps none. */
    public Object dataStorage;

    /** Stores the app variant chosen on this screen (null: the default one). */
    public void setVariant(String variant) {
        setAppVariant(variant);
    }

    /** Runs an action the server sent: its argument is opened as a link. */
    public void performAction(app.core.protocol.model.entities.Action action) {
        if (action != null && action.argument != null) {
            startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(action.argument)));
        }
    }

    /** Opens a screen of this app. */
    public void launch(Class<?> activityClass) {
        startActivity(activityClass);
    }

    /** Sets up the window (flags, bars) for the screen; screens with their own look override it. */
    public void setupWindow() {
    }

    /** The user confirmed a data download (fromWifiOnly: only over Wi-Fi); screens that offer downloads override it. */
    public void onDownloadConfirmed(boolean fromWifiOnly) {
    }
}
