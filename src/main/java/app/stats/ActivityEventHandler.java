/*
 * Routes the three outcomes of a background job (cancellation, a value or an error) to the object
 * in owner; kind decides both how owner is cast and what each outcome does. Kind 0 drives the
 * stats nickname screen, 1 the suggestion loader, 2 and 4 trial-package offers from the startup
 * controller and main menu, 3 a permission requester, 5 logging only, 6 the EULA flow, and any
 * other value the Wi-Fi control activity. A kind paired with an owner of another type throws
 * ClassCastException on its first callback.
 */
package app.stats;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import actions.ActionType;

import app.permission.RegulatoryActivity;

import com.welrira.R;
import com.welrira.net.protocol.response.ErrorResponse;
import com.welrira.net.protocol.response.EulaResponse;
import com.welrira.net.protocol.response.PackagesResponse;
import com.welrira.net.protocol.response.ProfileResponse;
import com.welrira.ui.activity.core.AdditionalRegulatoryActivity;
import com.welrira.ui.activity.core.WiFiControlSupportActivity;
import com.welrira.ui.activity.map.MapActivity;
import com.welrira.ui.activity.menus.MainMenuActivity;
import com.welrira.ui.activity.menus.settings.SettingsAccountServicesActivity;
import com.welrira.ui.activity.menus.stats.StatsWithNickActivity;

import dialogs.MessageDialog;

import app.errors.ResponseErrorException;

import app.flow.Flavor;

import app.jobs.JobListener;

import kotlin.jvm.internal.Intrinsics;

import messages.ResourceException;

import app.model.PackageOffer;
import app.model.UserProfile;

import permissions.PermissionRequester;

import app.settings.prefs.PrefKey;

import app.net.transport.Packet;

import regulatory.RegulatoryTypes;

import app.core2.NaviServiceBase;

import app.map.startup.StartupFlowController;

import app.search2.SuggestionLoader;

import app.support.ParcelableChunk;
import support.StringUtils;

import account.sync.CancellableTask;
import account.sync.EulaRequest;
import account.sync.WifiWaitTask;

import app.ui.StyledAlertBuilder;
import app.ui.UiUtils;

import views.ViewUtils;

public final class ActivityEventHandler implements JobListener {
    /**
     * Selects the owner type and behaviour in all three callbacks. Kinds 0 to 6 are handled
     * explicitly and every other value takes the Wi-Fi path.
     */
    public final int kind;
    public final Object owner;

    public ActivityEventHandler(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Shared by the Wi-Fi cancel and error paths. The activity is finished whether or not a
     * service is available, and when getService returns null no follow-up task is queued.
     */
    public void applyWifiControl(WifiWaitTask wifiTask) {
        WiFiControlSupportActivity wifiActivity = (WiFiControlSupportActivity) this.owner;
        NaviServiceBase service = wifiActivity.getService();
        if (service != null) {
            Object log = WifiWaitTask.logger;
            // Queues a Wi-Fi task with the inverted enable flag
            WifiWaitTask toggleTask = new WifiWaitTask(wifiActivity.connectionChecker, service.activityTracker, !wifiTask.enableWifi, false);
            // The follow-up task goes through the service's own job queue, with null passed for
            // the first and last submit arguments.
            service.jobQueue.submit(null, toggleTask, null);
        }
        wifiActivity.finish();
    }

    @Override
    public final void onCancelled(CancellableTask task) {
        Object owner = this.owner;
        switch (this.kind) {
            // Cancelling the profile request reopens the nickname editor, the same step the error
            // path takes after its toast.
            case 0:
                StatsWithNickActivity.showNickEditor((StatsWithNickActivity) owner);
                return;
            // Kinds 1, 2 and 4 ignore cancellation entirely.
            case 1:
                return;
            case 2:
                return;
            // The permission requester gets onJobDone for cancel, value and error alike, so it
            // cannot tell the outcomes apart.
            case 3:
                ((PermissionRequester) owner).onJobDone();
                return;
            case 4:
                return;
            case 5:
                ((RegulatoryActivity) owner).activityLog.debug("SilentJob {} canceled", task);
                return;
            // Closes with result code 0 and no data; on Android, 0 is Activity.RESULT_CANCELED.
            case 6:
                ((AdditionalRegulatoryActivity) owner).closeWithResult(0, null);
                return;
            default:
                int mode = WiFiControlSupportActivity.DEFAULT_MODE;
                ((WiFiControlSupportActivity) owner).finishWithResult(2);
                applyWifiControl((WifiWaitTask) task);
                return;
        }
    }

    @Override
    public final void onValue(CancellableTask task, Object value) {
        String nickname = null;
        String question = null;
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            // Picks a nickname from the profile first, or from the editor only when no profile
            // came back. The stored nickname is overwritten only when the pick has text. For
            // example, a profile whose nickname is empty leaves the previous stored nickname, and
            // the editor is not consulted.
            case 0:
                StatsWithNickActivity statsWithNickActivity = (StatsWithNickActivity) owner;
                statsWithNickActivity.hideProgress();
                UserProfile profile = ((ProfileResponse) value).getProfile();
                if (profile != null) {
                    // The profile email is copied into the editor only on the Google flavour.
                    if (Flavor.GOOGLE.isGoogle) {
                        statsWithNickActivity.nicknameEditor.setSelectedEmail(profile.email);
                    }
                    nickname = profile.nickname;
                } else if (StringUtils.hasText(statsWithNickActivity.nicknameEditor.getNickname())) {
                    nickname = statsWithNickActivity.nicknameEditor.getNickname();
                }
                if (StringUtils.hasText(nickname)) {
                    statsWithNickActivity.nickname = nickname;
                }
                // With a usable nickname, stats are shown and the app stops asking for one.
                // Otherwise the leader card, the social option and the contact section are hidden
                // (8 is View.GONE) and the nickname form is shown (0 is View.VISIBLE).
                if (StringUtils.hasText(statsWithNickActivity.nickname)) {
                    statsWithNickActivity.showStats(statsWithNickActivity.statsMode);
                    statsWithNickActivity.preferences.putBoolean(PrefKey.ASK_FOR_NICKNAME, false);
                    return;
                }
                statsWithNickActivity.findViewById(R.id.stats_leader_card).setVisibility(8);
                statsWithNickActivity.findViewById(R.id.nick_set_facebook_option).setVisibility(8);
                statsWithNickActivity.findViewById(R.id.nick_set).setVisibility(0);
                statsWithNickActivity.findViewById(R.id.win_contact_section).setVisibility(8);
                return;
            // Any value reaching this kind shows a short "no results" toast; the value itself is
            // never read.
            case 1:
                Context context = ((SuggestionLoader) owner).context;
                String string = context.getResources().getString(R.string.search_no_results);
                View inflate = LayoutInflater.from(context).inflate(R.layout.toast_global, null);
                TextView textView = (TextView) inflate.findViewById(R.id.toast_text);
                ViewUtils.styleToastText(textView);
                textView.setText(string);
                // On API 30 and above, a plain text toast is used and the inflated custom view is
                // dropped. Below that, UiUtils.makeToast wraps the inflated view. Duration 0 is
                // Toast.LENGTH_SHORT.
                Toast makeText = Build.VERSION.SDK_INT >= 30 ? Toast.makeText(context, string, 0) : UiUtils.makeToast(context, 0, inflate);
                makeText.show();
                return;
            case 2:
                PackagesResponse packagesResponse = (PackagesResponse) value;
                Intrinsics.checkNotNullParameter(packagesResponse, "result");
                PackageOffer packages = packagesResponse.getPackages();
                // Acts only when the response carries packages with a trial package; a null
                // packages object or a missing trial package does nothing.
                if ((packages != null ? packages.trialPackage : null) != null) {
                    StartupFlowController startupFlowController = (StartupFlowController) owner;
                    Activity activity = startupFlowController.activity;
                    // activity is a late-initialised property, so reading it unset throws
                    // UninitializedPropertyAccessException rather than returning null.
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    // If the activity was opened through the notification permission flow, the
                    // packages are stashed in its intent instead of opening the account services
                    // screen.
                    if (activity.getIntent().getBooleanExtra("extra.launched_notification_permission_flow", false)) {
                        Activity activity2 = startupFlowController.activity;
                        if (activity2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        Intrinsics.checkNotNull(activity2.getIntent().putExtra("extra.service_packages_queued_data", ParcelableChunk.wrap(packagesResponse.getPackages())));
                        return;
                    }
                    MapActivity activity3 = startupFlowController.activity;
                    if (activity3 != null) {
                        SettingsAccountServicesActivity.startWithPage(activity3, 1, 4, 15, packagesResponse.getPackages());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                }
                return;
            case 3:
                ((PermissionRequester) owner).onJobDone();
                return;
            // Same trial-package logic as kind 2, but it reads the main menu activity's own
            // intent, so there is no uninitialised-property check.
            case 4:
                PackagesResponse packagesResponse2 = (PackagesResponse) value;
                Intrinsics.checkNotNullParameter(packagesResponse2, "result");
                PackageOffer packages2 = packagesResponse2.getPackages();
                if ((packages2 != null ? packages2.trialPackage : null) != null) {
                    MainMenuActivity mainMenuActivity = (MainMenuActivity) owner;
                    if (mainMenuActivity.getIntent().getBooleanExtra("extra.launched_notification_permission_flow", false)) {
                        Intrinsics.checkNotNull(mainMenuActivity.getIntent().putExtra("extra.service_packages_queued_data", ParcelableChunk.wrap(packagesResponse2.getPackages())));
                        return;
                    } else {
                        SettingsAccountServicesActivity.startWithPage(mainMenuActivity, 1, 4, 15, packagesResponse2.getPackages());
                        return;
                    }
                }
                return;
            case 5:
                ((RegulatoryActivity) owner).activityLog.debug("SilentJob {} finished", task);
                return;
            // The EULA version comes from the request, or 0 when the task is not available. Only
            // version 2 shows a dialog, with the "ct.eula.plaintext" text from the root chunk,
            // which is null when the response is null. Every other version closes at once with
            // result -1, which is Activity.RESULT_OK.
            case 6:
                EulaRequest eulaRequest = (EulaRequest) task;
                Packet response = (EulaResponse) value;
                int version = eulaRequest != null ? eulaRequest.version : 0;
                AdditionalRegulatoryActivity additionalRegulatoryActivity = (AdditionalRegulatoryActivity) owner;
                if (version == 2) {
                    if (response != null) {
                        question = (String) response.getRootChunk().values.get("ct.eula.plaintext");
                    }
                    MessageDialog.newInstance(question, false).show(additionalRegulatoryActivity.getSupportFragmentManager(), "eula.dialog");
                    return;
                }
                additionalRegulatoryActivity.closeWithResult(-1, null);
                return;
            // Both branches set result -1 and finish, so the outcome does not depend on whether
            // the task enabled or disabled Wi-Fi.
            default:
                if (((WifiWaitTask) task).enableWifi) {
                    int mode = WiFiControlSupportActivity.DEFAULT_MODE;
                    WiFiControlSupportActivity wiFiControlSupportActivity = (WiFiControlSupportActivity) owner;
                    wiFiControlSupportActivity.getClass();
                    wiFiControlSupportActivity.finishWithResult(-1);
                    wiFiControlSupportActivity.finish();
                    return;
                }
                int mode2 = WiFiControlSupportActivity.DEFAULT_MODE;
                WiFiControlSupportActivity wiFiControlSupportActivity2 = (WiFiControlSupportActivity) owner;
                wiFiControlSupportActivity2.finishWithResult(-1);
                wiFiControlSupportActivity2.finish();
                return;
        }
    }

    @Override
    public final void onError(CancellableTask task, ResourceException exception) {
        int regulatoryType = 1;
        Object owner = this.owner;
        switch (this.kind) {
            // Only ResponseErrorException is handled, and any other error is ignored. Error number
            // 45 gets a dialog with an OK button and nothing else. Every other response error gets
            // a long toast and then reopens the nickname editor.
            case 0:
                if (exception instanceof ResponseErrorException) {
                    ErrorResponse errorResponse = ((ResponseErrorException) exception).errorResponse;
                    StatsWithNickActivity statsWithNickActivity = (StatsWithNickActivity) owner;
                    if (errorResponse != null && errorResponse.getErrno() == 45) {
                        StyledAlertBuilder.of(statsWithNickActivity).setMessage(exception.getString(statsWithNickActivity.getResources())).setPositiveButton(R.string.ok, null).show();
                        return;
                    }
                    String string = exception.getString(statsWithNickActivity.getResources());
                    View inflate = LayoutInflater.from(statsWithNickActivity).inflate(R.layout.toast_global, null);
                    TextView textView = (TextView) inflate.findViewById(R.id.toast_text);
                    ViewUtils.styleToastText(textView);
                    textView.setText(string);
                    Toast toast;
                    // On API 30 and above, a plain long toast is made; below that, a Toast is
                    // built by hand around the inflated view. Duration 1 is Toast.LENGTH_LONG.
                    if (Build.VERSION.SDK_INT >= 30) {
                        toast = Toast.makeText(statsWithNickActivity, string, 1);
                    } else {
                        toast = new Toast(statsWithNickActivity);
                        toast.setDuration(1);
                        toast.setView(inflate);
                    }
                    toast.show();
                    StatsWithNickActivity.showNickEditor(statsWithNickActivity);
                    return;
                }
                return;
            // Shows the no-results state and resets lastQuery to null.
            case 1:
                SuggestionLoader suggestionLoader = (SuggestionLoader) owner;
                suggestionLoader.showNoResults();
                suggestionLoader.lastQuery = null;
                return;
            // Kinds 2 and 4 only null-check the exception; a null exception throws
            // NullPointerException, and anything else is ignored.
            case 2:
                Intrinsics.checkNotNullParameter(exception, "e");
                return;
            case 3:
                ((PermissionRequester) owner).onJobDone();
                return;
            case 4:
                Intrinsics.checkNotNullParameter(exception, "e");
                return;
            case 5:
                RegulatoryActivity regulatoryActivity = (RegulatoryActivity) owner;
                regulatoryActivity.activityLog.error("SilentJob " + task + " exception", exception);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(exception, "e");
                AdditionalRegulatoryActivity additionalRegulatoryActivity = (AdditionalRegulatoryActivity) owner;
                String resolveMessage = exception.resolveMessage(additionalRegulatoryActivity);
                int requestType = AdditionalRegulatoryActivity.REQUEST_TYPE;
                // Maps the intent's regulatory type name to its numeric type by a case-insensitive
                // match over ActionType.values(3). The type stays 1 when nothing matches or the
                // extra is missing, because equalsIgnoreCase(null) is false.
                String stringExtra = additionalRegulatoryActivity.getIntent().getStringExtra("key.regulatory.type");
                for (int type : ActionType.values(3)) {
                    if (RegulatoryTypes.nameOf(type).equalsIgnoreCase(stringExtra)) {
                        regulatoryType = type;
                        break;
                    }
                }
                // The message, question, result code -2 and request code are stored on the
                // activity before showMessage displays the same message.
                additionalRegulatoryActivity.message = resolveMessage;
                additionalRegulatoryActivity.question = null;
                additionalRegulatoryActivity.resultCode = -2;
                additionalRegulatoryActivity.requestCode = regulatoryType;
                additionalRegulatoryActivity.showMessage(regulatoryType, resolveMessage, null);
                return;
            // Unlike cancellation, no finishWithResult(2) is set here before the inverted task is
            // queued and the activity finishes.
            default:
                applyWifiControl((WifiWaitTask) task);
                return;
        }
    }
}
