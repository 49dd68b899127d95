/*
 * Abstract startup screen that shows the app's version label, updates run counters and posts
 * startup log events, then hands off to a main-menu intent wrapped around a target intent supplied
 * by the subclass. onCreate drops a duplicate launcher start, seeds a default warning level,
 * registers upgradeHandler with versionTracker and triggers update detection. openMainScreen later
 * removes that listener before startWrappedActivity, so the two calls bracket the listener's
 * lifetime. onStart and onResume each launch a DownloadCoroutine in the DownloadStarter's scope,
 * and onResume also sends a voice-details broadcast. showVersionInfo runs again on every
 * configuration change to rebuild the layout.
 */
package app.permission;

import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.analytics2.FirebaseEvent;
import app.cache.scope.NcsScope;
import app.sms.AppBroadcastReceiver;
import com.welrira.scribe.model.LogCategory;
import com.welrira.scribe.model.events.LegacyLogEvent;
import com.welrira.services.context.ContextService;
import app.analytics3.EventBus;
import app.activity.MainMenuIntentFactory;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.PrefKey;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey2;
import registration.DownloadStarter;
import registration.DownloadCoroutine;
import app.support.AppVersionTracker;
import app.support.DateFormatter;
import support.StringUtils;
import app.support.VersionUpgradeHandler;
import views.ViewUtils;

public abstract class AboutActivity extends StartupActivity {
    /**
     * These dependencies are fetched from the Koin container when the instance is constructed, so
     * they must already be registered in Koin before this activity is created.
     */
    public final VersionUpgradeHandler upgradeHandler = (VersionUpgradeHandler) org.koin.java.KoinJavaComponent.get(VersionUpgradeHandler.class);
    public final AppVersionTracker versionTracker = (AppVersionTracker) org.koin.java.KoinJavaComponent.get(AppVersionTracker.class);
    public final MainMenuIntentFactory intentFactory = (MainMenuIntentFactory) org.koin.java.KoinJavaComponent.get(MainMenuIntentFactory.class);
    public final DownloadStarter startupController = (DownloadStarter) org.koin.java.KoinJavaComponent.get(DownloadStarter.class);

	/**
	 * Builds the main-menu intent with the proceed action and nests inner under
	 * "extra.action.intent". A null inner gives the plain proceed intent with no nested extra, so
	 * the receiving side has to cope with that extra being absent.
	 */
	public Intent createWrappedIntent(Intent inner) {
	    MainMenuIntentFactory factory = this.intentFactory;
	    Intent content = factory.createIntent(this, null, null);
	    content.setAction(MainMenuIntentFactory.proceedAction);
	    if (inner != null) {
	        content.putExtra("extra.action.intent", inner);
	    }
	    return content;
	}

    /**
     * Rebuilds the layout, then sets the label to a string resource, a space and the package
     * versionName when one is present and non-empty; otherwise the text ends with the trailing
     * space. A RuntimeException while reading package info is logged, and the label is still shown
     * without a version.
     */
    public final void showVersionInfo() {
        StringBuilder sb = new StringBuilder();
        String label = this.getString(2131953712);
        sb.append(label);
        sb.append(" ");
        // The content layout is set before the findViewById calls below, because the views looked
        // up here only exist after it.
        ViewUtils.setContentLayout(this, false, 2131099689, 2131558458, 8);
        try {
            String pkg = this.getPackageName();
            PackageInfo info = DateFormatter.getPackageInfo(this, pkg);
            if (info != null) {
                String version = info.versionName;
                if (StringUtils.isNotEmpty(version)) {
                    sb.append(version);
                }
            }
        } catch (RuntimeException e) {
            this.log.error("", e);
        }
        TextView textView = this.findViewById(2131363449);
        String text = sb.toString();
        textView.setText(text);
        RelativeLayout layout = (RelativeLayout) this.findViewById(2131361996);
        // On API level 31 and above the root layout gets an extra background drawable; lower
        // levels keep the layout's own background.
        if (Build.VERSION.SDK_INT >= 31) {
            int drawable = 2131232246;
            layout.setBackgroundResource(drawable);
        }
    }

    /**
     * Wraps target in the main-menu intent and hands it to deliverResult with request code 3328.
     */
    public final void startWrappedActivity(Intent target) {
        Intent wrapped = this.createWrappedIntent(target);
        int req = 3328;
        this.deliverResult(req, wrapped);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.killAll();
    }

    @Override
    public final void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        // Running showVersionInfo again rebuilds the layout so that resources for the new
        // configuration are used; the label text is filled in again as part of that.
        this.showVersionInfo();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-root instance started by a launcher MAIN intent has another activity below it in
        // the task. It finishes at once, and none of the startup steps below run.
        if (!this.isTaskRoot()) {
            Intent intent = this.getIntent();
            String action = intent.getAction();
            if (intent.hasCategory("android.intent.category.LAUNCHER") && action != null && action.equals("android.intent.action.MAIN")) {
                this.finish();
                return;
            }
        }
        PreferenceStore prefs = this.permissionSettings;
        SettingKey2 key = SettingKey2.SPEED_LIMIT_WARNING_LEVEL;
        int level = prefs.getIntValue(key);
        // A stored level of 0 is treated as unset. The last entry of a string array resource is
        // written as the default, and the slow-down warning is turned off.
        if (level == 0) {
            int arrayRes = 2130903053;
            String[] values = this.getResources().getStringArray(arrayRes);
            int lastIndex = values.length - 1;
            String value = values[lastIndex];
            prefs.putString(key, value);
            SettingKey2 slowKey = SettingKey2.SLOW_DOWN_WARNING_ENABLED;
            prefs.putBoolean(slowKey, false);
        }
        this.showVersionInfo();
        VersionUpgradeHandler listener = this.upgradeHandler;
        AppVersionTracker tracker = this.versionTracker;
        // The listener is added before detectUpdate so that an update detected by this call
        // reaches upgradeHandler; openMainScreen removes it again.
        tracker.addListener(listener);
        tracker.detectUpdate();
        PreferenceStore prefs2 = this.appSettings;
        PrefKey runKey = PrefKey.APP_RUN_COUNTER;
        // The counter is incremented before the check, so "second_run" fires when the stored value
        // was 1. Starting from 0, that is the second launch; later launches give 3, 4 and so on,
        // so it is not posted again.
        int runs = prefs2.getInt(runKey);
        ++runs;
        if (runs == 2) {
            FirebaseEvent start = new FirebaseEvent("second_run", null, null, 28);
            this.analytics.track(start);
        }
        prefs2.putInt(runKey, runs);
        // A second counter is incremented on every launch that reaches this point, without posting
        // any event.
        PrefKey afterUpdateKey = PrefKey.APP_RUN_COUNTER_AFTER_UPDATE;
        int afterUpdate = prefs2.getInt(afterUpdateKey);
        ++afterUpdate;
        prefs2.putInt(afterUpdateKey, afterUpdate);
        PreferenceStore pkgPrefs = new PackagePreferenceStore(this);
        LegacyLogEvent event = new LegacyLogEvent("--haze--", LogCategory.LIVE_TRIPS, "SETTINGS_LIVE_TRIPS_MODE: " + pkgPrefs.getBoolean(SettingKey2.SETTINGS_LIVE_TRIPS_MODE));
        EventBus bus = (EventBus) this.lifecycleTracker;
        bus.post(event);
        Intent activityIntent = this.getIntent();
        String extra = "com.welrira.bluetooth.BluetoothAutostartReceiver.EXTRA_STARTED_BY_BLUETOOTH";
        boolean startedByBluetooth = activityIntent.getBooleanExtra(extra, false);
        LegacyLogEvent logEvent = new LegacyLogEvent("uc.D", LogCategory.SYSTEM, "App started, EXTRA_STARTED_BY_BLUETOOTH set to " + startedByBluetooth);
        bus.post(logEvent);
        // The Bluetooth-started flag is cleared only for starts without the Bluetooth extra; a
        // Bluetooth start leaves the stored value as it was.
        if (!startedByBluetooth) {
            pkgPrefs.putBoolean(SettingKey2.BLUETOOTH_STARTED_APP, false);
        }
        // Notifications with ids 10 and 11 are cancelled on each full startup. Each manager lookup
        // is null-checked; a null second lookup simply ends onCreate, since it is the last step.
        NotificationManager nm = (NotificationManager) this.getSystemService("notification");
        if (nm != null) {
            nm.cancel(10);
        }
        NotificationManager nm2 = (NotificationManager) this.getSystemService("notification");
        if (nm2 == null) {
            return;
        }
        nm2.cancel(11);
    }

    @Override
    public void onResume() {
        super.onResume();
        DownloadStarter starter = this.startupController;
        // A fresh DownloadCoroutine is launched here and also in onStart, so a normal start runs
        // both callbacks and launches two coroutines.
        DownloadCoroutine block = new DownloadCoroutine(starter, this, null);
        NcsScope.launchInScope$default(starter.scope, null, block, 3);
        // getVoiceDetailsIntent returns null when no recognizer offers details; otherwise an
        // ordered broadcast is sent, and AppBroadcastReceiver gets the final result.
        Intent voiceIntent = RecognizerIntent.getVoiceDetailsIntent(this);
        if (voiceIntent != null) {
            AppBroadcastReceiver receiver = new AppBroadcastReceiver(1);
            this.sendOrderedBroadcast(voiceIntent, null, receiver, null, -1, null, null);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        DownloadStarter starter = this.startupController;
        DownloadCoroutine block = new DownloadCoroutine(starter, this, null);
        NcsScope.launchInScope$default(starter.scope, null, block, 3);
    }

    @Override
    public void onServiceBound(ContextService service, boolean flag) {
        View logo = this.findViewById(2131363145);
        int hidden = 4;
        // Visibility value 4 is View.INVISIBLE: the logo stops drawing but keeps its layout space,
        // and this happens before the superclass handles the bound service.
        logo.setVisibility(hidden);
        super.onServiceBound(service, flag);
    }

	/**
	 * Subclasses supply the intent for the screen that openMainScreen leads to; it is nested
	 * inside the main-menu intent.
	 */
	public abstract Intent createTargetIntent();

	@Override
	public void openMainScreen() {
	    AppVersionTracker tracker = this.versionTracker;
	    VersionUpgradeHandler handler = this.upgradeHandler;
	    tracker.removeListener(handler);
	    Intent target = this.createTargetIntent();
	    this.startWrappedActivity(target);
	}
}
