/*
 * Base class for the settings screens. onCreate creates the settings manager and permission
 * handler, restores saved state, listens for a kill-all broadcast, starts the app service and
 * removes padding and margins from the default layout. Each resume passes the launch intent to the
 * application, binds the context service through a new connection and checks the overlay
 * permission. Each pause releases and unbinds that connection, so getContextService returns null
 * while paused. overlayPermissionScreenEntered records a visit to the system overlay settings and
 * survives recreation, so the check after returning runs on a one-second timer instead of at once.
 */
package com.welrira.ui.activity.core;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.welrira.Application;
import com.welrira.services.context.ContextService;
import com.welrira.utils.DataChunkParcelable;
import com.welrira.view.ScreenTitle;

import e.g.B.OverlayController;
import e.g.L.FragmentHelper;
import e.g.S.a.AppServiceConnection;
import e.g.S.c.BroadcastAction;
import e.g.S.c.ContextServiceConnection;
import app.core2.MapDataModule;
import e.g.T.SettingFlag;
import e.g.T.SettingsManager;
import e.g.U.ScreenManager;
import e.g.V.a.e.ActivityHost;
import e.g.V.a.e.DefaultPermissionHandler;
import e.g.V.a.e.KillAllReceiver;
import e.g.V.a.e.OverlayPermissionCheckTask;
import e.g.V.a.e.PermissionCallbacks;
import e.g.V.a.e.PermissionHandler;
import e.g.V.a.e.PreferenceServiceConnection;
import e.g.V.c.DefaultFragmentHelper;
import e.g.V.e.OverlayPermissionChecker;
import e.g.V.e.OverlayPermissionClient;
import e.g.a.Registry;
import e.g.a.a.RegistryEntry;
import e.g.a.a.RegistryKey;

import java.util.Timer;

import pl.welrira.market.R;

public abstract class CommonPreferenceActivity extends PreferenceActivity implements PermissionCallbacks, OverlayPermissionClient, ActivityHost {

    public SettingsManager settingsManager;
    public AppServiceConnection contextServiceConnection;
    public PermissionHandler permissionHandler;
    /**
     * Set when the user was sent to the system overlay settings. It is saved under
     * state.userEnteredOverlayPermissionSettingScreen, so a recreated activity still knows about
     * the visit.
     */
    public boolean overlayPermissionScreenEntered;
    public FragmentHelper fragmentHelper;
    public ScreenManager screenManager;
    /**
     * Registered in onCreate and removed in onDestroy, matching the activity's lifetime.
     */
    public BroadcastReceiver killAllReceiver;
    /**
     * One timer per activity, used only for the delayed overlay check.
     */
    public Timer timer = new Timer();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        settingsManager = new SettingsManager(this);
        // The handler's saved state is restored before the overlay flag. Both come from the Bundle
        // that onSaveInstanceState fills.
        permissionHandler = new DefaultPermissionHandler(this, getTrackerRegistry());
        ((DefaultPermissionHandler) permissionHandler).restoreState(savedInstanceState, this);
        if (savedInstanceState != null) {
            overlayPermissionScreenEntered = savedInstanceState.getBoolean("state.userEnteredOverlayPermissionSettingScreen");
        }

        if (getActionBar() == null) {
            setTheme(R.style.PreferenceTheme_Legacy);
        }
        killAllReceiver = new KillAllReceiver(this);
        a.c.h.b.g_2.a(this).a(killAllReceiver, BroadcastAction.KILL_ALL.filter());
        startService(AppServiceConnection.createStartIntent(this, getIntent()));
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        if (a.c.i.a.F.i()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.black));
        }

        // Takes the first child of the content frame. It is cleared here, and its children are
        // cleared further down by clearMarginsRecursively with a depth of 3.
        ViewGroup content = (ViewGroup) ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0);
        clearPaddingAndMargins(content);
        if (getActionBar() != null) {
            getActionBar().setCustomView(R.layout.navi_preference_header_item);
            getActionBar().setDisplayShowCustomEnabled(true);
            getActionBar().setDisplayShowHomeEnabled(false);
            getActionBar().setDisplayShowTitleEnabled(false);
            ((ScreenTitle) getActionBar().getCustomView().findViewById(R.id.screen_title)).setCaption(getTitle().toString());
        }
        fragmentHelper = new DefaultFragmentHelper(this, null);

        // Runs after the action bar setup, on the same content view that was cleared above.
        clearMarginsRecursively(content, 3);

        screenManager = new ScreenManager(this);
    }

    // the remaining depth shrinks with every nested group met among the children
    public final void clearMarginsRecursively(ViewGroup viewGroup, int levels) {
        // A call with levels 0 returns at once and leaves every child untouched.
        if (levels == 0) {
            return;
        }

        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View view = viewGroup.getChildAt(i);
            clearPaddingAndMargins(view);

            if (view instanceof ViewGroup) {
                levels--;
                clearMarginsRecursively((ViewGroup) view, levels);
            }
        }
    }

    /**
     * Zeroes the padding. For LinearLayout, RelativeLayout and FrameLayout parameters it also
     * zeroes all four margins, while other parameter types keep theirs. setLayoutParams is called
     * again so the view lays itself out with the new values.
     */
    public final void clearPaddingAndMargins(View view) {
        view.setPadding(0, 0, 0, 0);
        if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.leftMargin = 0;
            params.bottomMargin = 0;
            params.rightMargin = 0;
            params.topMargin = 0;
            view.setLayoutParams(params);
        }
        if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            params.leftMargin = 0;
            params.bottomMargin = 0;
            params.rightMargin = 0;
            params.topMargin = 0;
            view.setLayoutParams(params);
        }
        if (view.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
            params.leftMargin = 0;
            params.bottomMargin = 0;
            params.rightMargin = 0;
            params.topMargin = 0;
            view.setLayoutParams(params);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the receiver added in onCreate before the superclass tears the activity
        // down.
        a.c.h.b.g_2.a(this).a(killAllReceiver);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        Application application = Application.fromApplication(getApplication());
        // When fromApplication returns null, the intent is not forwarded.
        if (application != null) {
            application.dispatchIntent(this.getIntent());
        }

        // A new connection is made on every resume and released in onPause, so each resume and
        // pause pair binds and unbinds exactly once.
        this.contextServiceConnection = new PreferenceServiceConnection(this);
        bindService(ContextServiceConnection.createBindIntent(this, this.contextServiceConnection.serviceClass, null), this.contextServiceConnection, Context.BIND_AUTO_CREATE);
        // Runs on every resume, including the return from the system overlay settings screen.
        checkOverlayPermission();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        ((DefaultPermissionHandler) permissionHandler).saveState(outState);
        // Written under the same key that onCreate reads back.
        outState.putBoolean("state.userEnteredOverlayPermissionSettingScreen", overlayPermissionScreenEntered);
        super.onSaveInstanceState(outState);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (((DefaultPermissionHandler) permissionHandler).handleRequestPermissionsResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * After a visit to the overlay settings, the flag is cleared and the check is deferred by one
     * second on the timer. Otherwise the data provider checks at once.
     */
    public void checkOverlayPermission() {
        if (overlayPermissionScreenEntered) {
            overlayPermissionScreenEntered = false;
            timer.schedule(new OverlayPermissionCheckTask(this), 1000L);
        } else {
            ((OverlayPermissionChecker) Application.fromApplication(getApplication()).getDataProvider()).check(this);
        }
    }

    @Override
    public void onPause() {
        // Copied to a local so the field can be cleared after release and unbind. A later pause
        // with no resume in between finds null and does nothing.
        final ContextServiceConnection serviceConnection = this.contextServiceConnection;
        if (serviceConnection != null) {
            serviceConnection.release(this);
            unbindService(serviceConnection);

            this.contextServiceConnection = null;
        }

        super.onPause();
    }

    @Override
    public SettingsManager getSettingsManager() {
        return this.settingsManager;
    }

    /**
     * A floating icon mode was chosen on the legacy display screen: the icon draws over other apps,
     * so without that permission the system screen granting it is opened (remembered in
     * overlayPermissionScreenEntered, as for the overlay permission check).
     */
    public void onFloatingIconEnabled() {
        // The overlay permission exists only from API 23. On older releases, or when the
        // permission is already granted, nothing happens.
        if (android.os.Build.VERSION.SDK_INT >= 23 && !android.provider.Settings.canDrawOverlays(this)) {
            overlayPermissionScreenEntered = true;
            startActivity(new android.content.Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    android.net.Uri.parse("package:" + getPackageName())));
        }
    }

    public boolean requestPermission(String permission) {
        return ((DefaultPermissionHandler) permissionHandler).requestPermission(permission, false, true, true);
    }

    @Override
    public void onPermissionGranted(String permission) {
        // A null permission is ignored here, while the denied, blocked and requested callbacks
        // pass every value through.
        if (permission != null) {
            permissionHandler.onPermissionGranted(permission);
        }
    }

    @Override
    public void onPermissionDenied(String permission) {
        permissionHandler.onPermissionDenied(permission);
    }

    @Override
    public void onPermissionBlocked(String permission) {
        permissionHandler.onPermissionBlocked(permission);
    }

    @Override
    public void onPermissionRequested(String permission) {
        permissionHandler.onPermissionRequested(permission);
    }

    @Override
    public void enableOverlay() {
        // getContextService is null while no connection is held, and then the overlay is left as
        // it is.
        ContextService ContextService = getContextService();
        if (ContextService != null) {
            ((OverlayController) ContextService.getOverlayController()).enable();
        }
    }

    @Override
    public void disableOverlay() {
        ContextService ContextService = getContextService();
        if (ContextService != null) {
            ((OverlayController) ContextService.getOverlayController()).disable();
        }
    }

    @Override
    public boolean requiresOverlay() {
        return false;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public final void killAll() {
        ContextService ContextService = getContextService();
        if (ContextService != null) {
            ContextService.getSessionState().setTerminated(true);
        }
        getSettingsManager().putBoolean(SettingFlag.SHOULD_CHECK_LOCATION_PERMISSION, false);
        BroadcastAction.send(this, BroadcastAction.KILL_ALL.action());
    }

    @Override
    public void onOverlayPermissionScreenEntered() {
        overlayPermissionScreenEntered = true;
    }

    @Override
    public FragmentHelper getFragmentHelper() {
        return this.fragmentHelper;
    }

    /**
     * Empty hook that subclasses may override.
     */
    public void onContextServiceReady(ContextService contextService) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Static entry point that fills the intent extras from the service's remote data.
     */
    public static void attachService(CommonPreferenceActivity activity, ContextService contextService) {
        activity.putRouteParams(contextService);
    }

    public final void putRouteParams(final ContextService contextService) {
        final MapDataModule settings = contextService.taskService.appData.remoteData;
        // Each extra is added only when it is missing, so values already in the launch intent, or
        // added by an earlier call, are kept.
        if (!this.getIntent().hasExtra("warning.types.param")) {
            this.getIntent().putExtra("warning.types.param", DataChunkParcelable.fromChunk(settings.getWarningTypes()));
        }

        if (!this.getIntent().hasExtra("param.route_types")) {
            this.getIntent().putExtra("param.route_types", DataChunkParcelable.fromChunk(settings.getRouteTypes()));
        }
    }

    public final ContextService getContextService() {
        ContextServiceConnection contextServiceConnection = this.contextServiceConnection;
        // null before the first resume and after any pause.
        return contextServiceConnection != null ? (ContextService) contextServiceConnection.getService() : null;
    }

    public final boolean isFragmentOfClass(Class<? extends PreferenceFragment> clazz, String fragmentName) {
        // Compares the fully qualified class name exactly, so a simple name or a subclass's name
        // does not match.
        String baseClassName = clazz.getName();
        return baseClassName.equals(fragmentName);
    }

    public Registry<RegistryKey, RegistryEntry.Value> getTrackerRegistry() {
        // Relies on getApplication() being this app's Application class, because fromApplication
        // returns null for any other.
        return Application.fromApplication(getApplication()).getTrackerRegistry();
    }

    public PermissionHandler getPermissionHandler() {
        return this.permissionHandler;
    }

    public boolean isKillAllRequested() {
        // Reports the screen manager's closing state. killAll does not change it.
        return screenManager.isClosing();
    }

    public void closeScreen() {
        finish();
    }

    public static AppServiceConnection getContextServiceConnection(CommonPreferenceActivity commonPreferenceActivity) {
        return commonPreferenceActivity.contextServiceConnection;
    }
}
