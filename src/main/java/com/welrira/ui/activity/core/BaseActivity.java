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
}
