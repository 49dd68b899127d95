/*
 * Launch gate that decides which screen follows app start. onCreate updates startup counters and
 * migrates settings. onServiceBound starts a profile refresh, then either proceeds to the main
 * screen for a registered user or takes the splash path. The splash path lets a dynamic link go
 * first and otherwise opens the screen for the current Flavor state under request code 2819. That
 * screen's result either marks the app active and reaches openMainScreen through proceedOnce, or
 * ends everything with killAll. Dialog buttons stay disabled from resume until the service is
 * bound.
 */
package app.permission;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.IntentCompat;
import androidx.core.os.BundleCompat;
import androidx.fragment.app.Fragment;
import androidx.media3.datasource.cache.Cache;

import com.welrira.R;
import com.welrira.analytics.model.AnalyticsEventType;
import com.welrira.net.protocol.request.ProfileRequest2;
import com.welrira.net.protocol.response.Response131173;
import com.welrira.registration.RegistrationActivity;
import com.welrira.services.context.ContextService;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import account.sync.BackgroundTask;
import activation.ActivationActivity;
import analytics.AnalyticsLogger;
import app.analytics2.FirebaseEvent;
import app.core2.RoamingMonitor;
import app.deeplink.DynamicLinkHandler;
import app.deeplink.RecommendationLinkHandler;
import app.dialogs.BaseDialogFragment;
import app.flow.ActiveFlag;
import app.flow.BuildFlags;
import app.flow.Flavor;
import app.flow.LoginType;
import app.map.startup.CallbackDispatcher;
import app.menu.PurchaseMessage;
import app.navigation2.BelvaDorRepository;
import app.settings.handlers.ServiceCodeEntryData;
import app.settings.prefs.PrefKey;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey2;
import app.uri.DeepLinkTarget;
import onboarding.OnboardingActivity;
import registration.MediaCache;
import render.RenderQueue;
import result.ActivityResult;
import trial.TrialActivity;
import welcome.WelcomeActivity;

public abstract class StartupActivity extends ServiceBoundActivity {

    /**
     * Read from the last activity result under "post.email.data"; saved and restored with the
     * instance state.
     */
    public PurchaseMessage postEmailData;
    /**
     * Restored from saved state; when true, onResume proceeds to the main screen.
     */
    public boolean dialogShown;
    /**
     * Read from the last activity result under "extra.service.code.data"; null when that result
     * had no data.
     */
    public ServiceCodeEntryData serviceCode;

    public final AnalyticsLogger analytics2;
    public final ActiveFlag appState;
    public final DeepLinkTarget deepLinkHandler2;
    public final BelvaDorRepository requestSender;
    public final MediaCache preferenceStore;


    /**
     * All five collaborators come from Koin at construction, so the Koin graph must be started
     * before this activity is created.
     */
    public StartupActivity() {
        this.analytics2 = (AnalyticsLogger) org.koin.java.KoinJavaComponent.get(AnalyticsLogger.class);
        this.appState = (ActiveFlag) org.koin.java.KoinJavaComponent.get(ActiveFlag.class);
        this.deepLinkHandler2 = (DeepLinkTarget) org.koin.java.KoinJavaComponent.get(DeepLinkTarget.class);
        this.requestSender = (BelvaDorRepository) org.koin.java.KoinJavaComponent.get(BelvaDorRepository.class);
        this.preferenceStore = (MediaCache) org.koin.java.KoinJavaComponent.get(MediaCache.class);
    }


    /**
     * Toggles the negative, positive and neutral buttons (AlertDialog constants -2, -1, -3) of
     * every AlertDialog held by a BaseDialogFragment; buttons that don't exist are skipped.
     */
    public final void setDialogButtonsEnabled(boolean state) {
        for (Fragment fragment : (List<Fragment>) getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseDialogFragment) {
                Dialog dialog = ((BaseDialogFragment) fragment).getDialog();
                if (dialog instanceof AlertDialog) {
                    AlertDialog alertDialog = (AlertDialog) dialog;
                    View negativeButton = alertDialog.getButton(-2);
                    if (negativeButton != null) {
                        negativeButton.setEnabled(state);
                    }
                    View positiveButton = alertDialog.getButton(-1);
                    if (positiveButton != null) {
                        positiveButton.setEnabled(state);
                    }
                    View neutralButton = alertDialog.getButton(-3);
                    if (neutralButton != null) {
                        neutralButton.setEnabled(state);
                    }
                }
            }
        }
    }


    /**
     * The app is marked inactive before routing; only an OK result under 2819 sets it active
     * again.
     */
    public final void startSplash() {
        this.appState.active.set(false);
        this.dispatchEvent(new FirebaseEvent("first_run", null, null, 28));
        CallbackDispatcher callback = new CallbackDispatcher(this, 11);

        DeepLinkTarget handler = this.deepLinkHandler2;

        // The injected DeepLinkTarget must be a RecommendationLinkHandler, or this cast throws.
        RecommendationLinkHandler recommendationHandler = (RecommendationLinkHandler) handler;
        recommendationHandler.getClass();

        StartupActivity activity = this;
        Intent intent = activity.getIntent();
        Uri data = intent.getData();
        // The callback is stored before the dynamic link check, so the handler already holds it if
        // it takes the link.
        recommendationHandler.pendingCallback = callback;
        activity = this;
        intent = activity.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        boolean dynamicLinkHandled = ((DynamicLinkHandler) recommendationHandler.linkHandler).handleDynamicLink(data, intent, this, recommendationHandler);
        // The state screen opens directly only when no dynamic link took over.
        if (!dynamicLinkHandled) {
            this.openCurrentStateScreen();
        }
    }

    /**
     * The intent extra works as a guard, so repeated calls in one resume cycle open the main
     * screen only once; onPause clears it.
     */
    public final void proceedOnce() {
        Intent intent = this.getIntent();
        boolean proceeded = intent.getBooleanExtra("extra.proceeded_to_next_activity", false);
        if (!proceeded) {
            this.getIntent().putExtra("extra.proceeded_to_next_activity", true);
            this.openMainScreen();
        }
    }

    public final void openCurrentStateScreen() {
        // Screens are chosen by ordinal, so reordering the Flavor constants changes the routing;
        // an ordinal above 4 throws NoWhenBranchMatchedException.
        Flavor currentState = Flavor.findActive();
        Intrinsics.checkNotNullParameter(currentState, "currentState");
        Class screenClass;
        switch (currentState.ordinal()) {
            case 0:
                screenClass = RegistrationActivity.class;
                break;
            case 1:
                screenClass = ActivationActivity.class;
                break;
            case 2:
                screenClass = OnboardingActivity.class;
                break;
            case 3:
                screenClass = WelcomeActivity.class;
                break;
            case 4:
                screenClass = TrialActivity.class;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        Intent intent = new Intent(this, screenClass);
        // 2819 is the request code that handleActivityResult checks for this screen's result.
        this.deliverResult(2819, intent);
    }


    @Override
    public void handleActivityResult(ContextService contextService, int reqCode, ActivityResult activityResult) {
        // Both extras are read from every result before the request code is checked, so any result
        // overwrites postEmailData and serviceCode, with null when it carries no data.
        int resCode = activityResult.resultCode;
        Intent data = activityResult.data;
        String key = "post.email.data";
        PurchaseMessage msg;
        if (data != null) {
            msg = (PurchaseMessage) IntentCompat.getParcelableExtra(data, key, PurchaseMessage.class);
        } else {
            msg = null;
        }

        this.postEmailData = msg;

        key = "extra.service.code.data";
        Object serviceCode;
        if (data != null) {
            serviceCode = IntentCompat.getParcelableExtra(data, key, ServiceCodeEntryData.class);
        } else {
            serviceCode = null;
        }

        this.serviceCode = (ServiceCodeEntryData) serviceCode;
        if (reqCode == 2819) {
            // -1 is RESULT_OK; any other result code, a cancel included, ends the app through
            // killAll.
            if (resCode == -1) {
                this.appState.active.set(true);
                this.proceedOnce();
            } else {
                this.killAll();
            }
        } else {
            super.handleActivityResult(contextService, reqCode, activityResult);
        }
    }

    @Override
    public final boolean handleUnhandledResult(int reqCode, ActivityResult activityResult) {
        // Always false, so this activity handles no result here.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceStore appStore = this.appSettings;
        PrefKey key0 = PrefKey.APP_STARTUP_COUNT;
        // E.g. a stored count of 4 becomes 5, but it is written only while
        // CAN_UPDATE_STARTUPS_COUNT is true. That flag is then cleared, so a later onCreate
        // doesn't count again until the flag is set once more.
        int startupCount = appStore.getInt(key0) + 1;
        PreferenceStore store = this.permissionSettings;
        SettingKey2 settingKey = SettingKey2.CAN_UPDATE_STARTUPS_COUNT;
        if (store.getBoolean(settingKey)) {
            this.appSettings.putInt2(key0, startupCount);
            store.putBoolean2(settingKey, false);
            // AUTO_LOCATION_PERMISSION_REQUEST_BLOCKED is reset to false together with the count
            // update.
            boolean defaultValue = false;
            settingKey = SettingKey2.AUTO_LOCATION_PERMISSION_REQUEST_BLOCKED;
            store.putBoolean2(settingKey, defaultValue);
        }

        PreferenceStore perm2 = this.permissionSettings;
        PreferenceStore perm3 = this.appSettings;
        settingKey = SettingKey2.APP_VARIANT;
        // One-time migration: if the old key exists in permissionSettings, appSettings receives
        // the current getAppVariant() value and the old key is removed; the old stored value
        // itself is not copied.
        if (perm2.contains2(settingKey)) {
            perm3.putString2(PrefKey.APP_VARIANT, this.getAppVariant());
            perm2.removeValue(settingKey);
        }

        // Runs only on recreation; a fresh start leaves postEmailData null and dialogShown false.
        if (savedInstanceState != null) {
            Bundle bundle = savedInstanceState;
            this.postEmailData = (PurchaseMessage) BundleCompat.getParcelable(bundle, "post.email.data", PurchaseMessage.class);
            this.dialogShown = bundle.getBoolean("state.dialog.shown");
        }


    }

    @Override
    public void onPause() {
        // Clearing the guard lets proceedOnce run again once the activity returns.
        this.getIntent().putExtra("extra.proceeded_to_next_activity", false);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Buttons stay disabled until onServiceBound enables them, so dialogs can't be answered
        // before the service is available.
        this.setDialogButtonsEnabled(false);
        if (this.dialogShown) {
            this.proceedOnce();
        }

        super.onResume();
    }

    @Override
    public final void onResumeFragments() {
        this.setDialogButtonsEnabled(false);
        super.onResumeFragments();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("post.email.data", this.postEmailData);
        outState.putBoolean("state.dialog.shown", this.dialogShown);
    }

    @Override
    public void onServiceBound(ContextService contextService, boolean firstBind) {
        super.onServiceBound(contextService, firstBind);
        BelvaDorRepository repo = this.requestSender;
        // The shared loading flag stops a second profile refresh from being submitted while one is
        // running; it takes the result of submitJob.
        AtomicBoolean loading = repo.loading;
        Intrinsics.checkNotNullParameter(loading, "<this>");
        if (!loading.get()) {
            ProfileRequest2 profileRequest = new ProfileRequest2();
            RenderQueue queue = new RenderQueue(profileRequest);
            BackgroundTask task = new BackgroundTask(queue, Response131173.class);
            loading.set(repo.host.submitJob(repo.refresher, task, null));
        }
        this.setDialogButtonsEnabled(true);
        // Registered users go on toward the main screen; others get the splash analytics event and
        // the splash path.
        if (contextService.registration.isRegistered()) {
            PreferenceStore settings = this.permissionSettings;
            SettingKey2 emailSetting = SettingKey2.REGISTRATION_EMAIL;
            boolean hasEmail = settings.contains2(emailSetting);
            PrefKey emailKey = PrefKey.REGISTRATION_EMAIL;
            // Moves the registration email from permissionSettings into appSettings, then removes
            // the old entry.
            if (hasEmail) {
                this.appSettings.putString2(emailKey, this.permissionSettings.getString(emailSetting));
                this.permissionSettings.removeValue(emailSetting);
            }

            MediaCache mediaCache = this.preferenceStore;
            mediaCache.getClass();

            // Without any brand feature, every cached media resource is removed.
            if (!BuildFlags.hasAnyBrandFeature) {
                Cache cache = mediaCache.cache;
                for (String key : (HashSet<String>) cache.getKeys()) {
                    cache.removeResource(key);
                }
            }


            // With email login and no stored email, the registration is dropped and the user goes
            // through the splash path again.
            if (LoginType.EMAIL.isEmail && !this.appSettings.contains2(emailKey)) {
                ExecutorService executor = RoamingMonitor.executor;
                Build.MODEL.contains("Android SDK built for x86");
                contextService.registration.unregister(true);
                this.startSplash();
                return;
            }
            this.proceedOnce();
            return;
        }
        AnalyticsLogger logger = this.analytics2;
        logger.getClass();
        AnalyticsLogger.logEvent(logger, AnalyticsEventType.SPLASH_SCREEN, null, 6);

        this.startSplash();
    }


    /**
     * Called through proceedOnce, at most once per resume cycle; subclasses open their main screen
     * here.
     */
    public abstract void openMainScreen();

    @Override
    public final int getStatusBarColor() {
        return R.color.status_bar_color_primary_dark;
    }
}
