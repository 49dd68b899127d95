/*
 * Bundles six startup steps of StartupFlowController behind one no-argument callback, with
 * caseIndex picking the step. Each step throws UninitializedPropertyAccessException if a
 * controller field it reads (activity, preferences, persistentPreferences or fragment manager) is
 * still null. Case 4 may store a pending runnable in timePickerDialog, which case 1 later runs.
 * Case 3 keeps the in-app review coroutine scope in batteryOptimizationHelper, cancelling any
 * previous one first. Every branch returns Unit.
 */
package app.map.startup;

import app.model.PackageOffer;
import app.ranking.state.ClearFlagContinuation;
import app.ranking.state.MyCtReminderDispatcher;
import app.cache.scope.NcsScope;
import app.settings.prefs.PrefKey;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey2;
import registration.RegistrationLambda;
import app.support.ParcelableChunk;
import app.about.AndroidAutoRequiresUpdateDialog;
import app.dialogs.DialogFactory;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welrira.ui.activity.map.MapActivity;
import com.welrira.ui.activity.menus.settings.SettingsAccountServicesActivity;

import android.app.Activity;
import android.content.Context;

import text.StringUtils;

import kotlinx.coroutines.ThreadPoolDispatcherKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class StartFlowAction implements Function0 {
    /**
     * 0 handles queued service packages, 1 runs the pending runnable, and 2 checks battery
     * optimization. 3 runs post-map work, 4 shows the what's-new and update dialogs, and any other
     * value finishes registration and the verify-email prompt.
     */
    public final int caseIndex;
    public final StartupFlowController controller;

    public StartFlowAction(StartupFlowController controller, int caseIndex) {

        this.caseIndex = caseIndex;
        this.controller = controller;
    }

    @Override
    public final Object invoke()
    {
        switch (this.caseIndex) {
            case 0:
            {
                StartupFlowController controller = this.controller;
                Activity activity = controller.activity;
                if (activity == null) {
                    // Kotlin's intrinsic always throws, so the following throw null never runs;
                    // the same pattern recurs below.
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                // Marks the notification-permission flow as no longer launched, so later readers
                // of this extra see false.
                activity.getIntent().putExtra("extra.launched_notification_permission_flow", false);
                Activity intentActivity = controller.activity;
                if (intentActivity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                ParcelableChunk fromIntent = ParcelableChunk.fromIntent(intentActivity.getIntent(), "extra.service_packages_queued_data");
                // Parsing may yield null; then nothing is opened and the queued extra stays on the
                // intent.
                PackageOffer offer = PackageOffer.parse(fromIntent);
                if (offer != null) {
                    Activity extrasActivity = controller.activity;
                    if (extrasActivity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    // The extra is removed before the settings page opens. A second run of case 0
                    // on the same intent then finds nothing and does not open the page again.
                    extrasActivity.getIntent().removeExtra("extra.service_packages_queued_data");
                    MapActivity mapActivity = controller.activity;
                    if (mapActivity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    // Opens the account services settings with the parsed offer; the three
                    // integers are passed through as given.
                    SettingsAccountServicesActivity.startWithPage(mapActivity, 1, 4, 15, offer);
                }
                return Unit.INSTANCE;
            }
            case 1:
            {
                com.google.android.material.timepicker.e_2 dispatchRunnable = this.controller.timePickerDialog;
                // Null when case 4 scheduled nothing, which makes this a no-op. The field is not
                // cleared here, so running case 1 twice runs the runnable twice.
                if (dispatchRunnable != null) {
                    dispatchRunnable.run();
                }
                return Unit.INSTANCE;
            }
            case 2:
                this.controller.checkBatteryOptimization();
                return Unit.INSTANCE;
            case 3:
            {
                StartupFlowController controller = this.controller;
                NcsScope scope = controller.batteryOptimizationHelper;
                if (scope != null) {
                    // The previous scope is cancelled first, so earlier review work stops before
                    // the field may be replaced below.
                    NcsScope.cancel(scope);
                }
                MapActivity m2 = controller.activity;
                if (m2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                MyCtReminderDispatcher reminder = (MyCtReminderDispatcher) controller.communityTrafficReminder;
                // The reminder is bound to the current activity, then launches
                // ClearFlagContinuation in its own scope.
                reminder.bindActivity(m2);
                MyCtReminderDispatcher.logger.info("onNavigatedToMap()");
                NcsScope.launchInScope(reminder, null, new ClearFlagContinuation(reminder, null), 3);
                MapActivity reviewActivity = controller.activity;
                if (reviewActivity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                // Only when the review manager agrees is a new single-thread scope created. It is
                // stored in batteryOptimizationHelper, where a later case 3 can cancel it, and
                // runs InAppReviewTask.
                if (controller.inAppReviewManager.shouldRequestReview(reviewActivity)) {
                    controller.firstLaunch = false;
                    NcsScope.launchInScope(controller.batteryOptimizationHelper = new NcsScope(ThreadPoolDispatcherKt.newSingleThreadContext("StartFlowController-GoogleInAppReview")), null, new InAppReviewTask(controller, null),
                            3);
                }
                controller.checkAppUpdate();
                // firstLaunch ends false on every path through this case, whether or not a review
                // was requested.
                controller.firstLaunch = false;
                return Unit.INSTANCE;
            }
            case 4:
            {
                StartupFlowController controller = this.controller;
                PreferenceStore preferences = controller.preferences;
                if (preferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferences");
                    throw null;
                }
                SettingKey2 key = SettingKey2.SHOW_WHATS_NEW_DIALOG;
                // The flag is cleared before the dialog is shown, so the what's-new dialog appears
                // once each time the flag is set.
                if (preferences.getBoolean(key)) {
                    preferences.putBoolean2(key, false);
                    controller.showMultiPageDialog();
                } else {
                    PreferenceStore persistentPreferences = controller.persistentPreferences;
                    if (persistentPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("persistentPreferences");
                        throw null;
                    }
                    // In this branch a runnable is only scheduled, for case 1 to run later. It
                    // needs the multi-page info not yet shown and the fixed version string to
                    // contain "15.10.".
                    if (!persistentPreferences.getBoolean(PrefKey.NEW_FEATURE_INFO_MULTIDIALOG_ALREADY_SHOWN) && StringUtils.contains("16.0.1 (h)", "15.10.", false)) {
                        controller.timePickerDialog = new com.google.android.material.timepicker.e_2(controller, 14);
                    }
                }
                PreferenceStore persistentPreferences = controller.persistentPreferences;
                if (persistentPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("persistentPreferences");
                    throw null;
                }
                // Independent of the what's-new branch. When the run counter equals 1 and the
                // version string contains "(e)", the Android Auto update dialog is shown under the
                // tag androidAutoRequiresAppUpdateDialog.
                if (persistentPreferences.getInt(PrefKey.APP_RUN_COUNTER) == 1 && StringUtils.contains("16.0.1 (h)", "(e)", false)) {
                    FragmentManager fragmentManager = controller.fragmentManager;
                    if (fragmentManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("supportFragmentManager");
                        throw null;
                    }
                    new AndroidAutoRequiresUpdateDialog().show(fragmentManager, "androidAutoRequiresAppUpdateDialog");
                }
                return Unit.INSTANCE;
            }
            default:
            {
                StartupFlowController controller = this.controller;
                RegistrationLambda registration = controller.locationPermissionHelper;
                if (registration != null) {
                    // The registration callback runs at most once: it is invoked if present, and
                    // the field is cleared right after.
                    registration.invoke();
                }
                controller.locationPermissionHelper = null;
                PreferenceStore preferences = controller.preferences;
                if (preferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferences");
                    throw null;
                }
                SettingKey2 key = SettingKey2.SHOW_VERIFY_EMAIL_DIALOG;
                // Same clear-then-show pattern as the what's-new flag: the verify-email dialog
                // appears once each time SHOW_VERIFY_EMAIL_DIALOG is set.
                if (preferences.getBoolean(key)) {
                    preferences.putBoolean2(key, false);
                    Context context = controller.activity;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    String string = context.getString(2131952260);
                    Context messageContext = controller.activity;
                    if (messageContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    String string2 = messageContext.getString(2131953710);
                    // A plain message dialog built from two string resources, shown under the tag
                    // dialog.verify.email.
                    DialogFragment dialog = DialogFactory.createMessageDialog(string, string2);
                    FragmentManager fragmentManager = controller.fragmentManager;
                    if (fragmentManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("supportFragmentManager");
                        throw null;
                    }
                    dialog.show(fragmentManager, "dialog.verify.email");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
