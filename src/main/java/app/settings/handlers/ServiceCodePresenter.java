/*
 * Drives the service code flow. submitServiceCode sends an ActivationCodeJob through the host's
 * JobExecutor with a progress message. handleResponse unpacks the answer's value map and passes it
 * to handleServiceCodeResult, which decides what the user sees. An answer with agreements data
 * opens AgreementsActivity; one with a popup shows a route-based popup or a checkbox dialog;
 * anything else shows an info dialog. In the first two cases pendingAction stores a SpeedLimitJob,
 * which acceptAgreements runs once the user accepts. Activation errors reach showErrorDialog, and
 * a non-empty variant in any answer updates the app variant and settings.
 */
package app.settings.handlers;

import account.sync.ActivationCodeJob;
import account.sync.ResetUserDataTask;
import app.analytics2.AnalyticsEvents;
import app.analytics2.EventFactory;
import app.chunk.DataChunk;
import app.dialogs.AgreementListener;
import app.dialogs.CheckboxDialogFragment;
import app.dialogs.InfoUrlDialogFragment;
import app.dialogs.NicknameDialogFragment;
import app.dispatch4.SpeedLimitJob;
import app.errors.ResponseErrorException;
import app.jobs.JobExecutor;
import app.jobs.JobHost;
import app.model.PopupDialog;
import app.model.TaggedInfo;
import app.navigation2.RouteLookup;
import app.navigation2.RouteSettings;
import app.net.api.ServiceBundle;
import app.permission.ServiceBoundActivity;
import app.settings.prefs.SettingKey2;
import app.support.ParcelableChunk;
import app.support.StringUtils;
import app.ui.StyledAlertBuilder;
import app.ui4.UiHelper;
import app.util.HashUtil;
import map.locationmenu.LocationMenuEventHandler;
import messages.ResourceException;
import net.torbeto.RequestRetrier;
import session.TokenRequestCallback;

import android.content.Intent;
import android.os.Bundle;

import com.welrira.net.protocol.response.ErrorResponse;
import com.welrira.net.protocol.response.Response131084;
import com.welrira.ui.activity.misc.AgreementsActivity;

public final class ServiceCodePresenter implements AgreementListener {
    /**
     * Used only when the answer's variant maps to RouteSettings.BASIC, to submit a
     * ResetUserDataTask.
     */
    public final ServiceBundle agreementsRepository;
    public final ServiceBoundActivity host;
    public final TokenRequestCallback navigator;
    /**
     * The ServiceCodeHost argument is stored cast to ServiceBoundActivity and cast back to
     * ServiceCodeHost to reach the request sender. The object passed in must therefore be both
     * types, or the constructor throws ClassCastException.
     */
    public final ServiceBoundActivity serviceCodeHost;
    /**
     * pendingAction is null until an answer carries agreements data or a popup. Each such answer
     * replaces it.
     */
    public SpeedLimitJob pendingAction = null;

    public ServiceCodePresenter(ServiceBoundActivity serviceBoundActivity, ServiceCodeHost serviceCodeHost, TokenRequestCallback tokenRequestCallback, ServiceBundle serviceBundle) {
        this.host = serviceBoundActivity;
        this.serviceCodeHost = (ServiceBoundActivity) serviceCodeHost;
        this.navigator = tokenRequestCallback;
        this.agreementsRepository = serviceBundle;
    }

    @Override
    public final void acceptAgreements() {
        SpeedLimitJob speedLimitJob = this.pendingAction;
        // With no stored action, accepting does nothing.
        if (speedLimitJob != null) {
            speedLimitJob.run();
        }
    }

    public final void handleResponse(Response131084 response) {
        TaggedInfo taggedInfo;
        // Each value is looked up by key in the response's value map and cast. Any of them may be
        // null, and that is what picks the branch in handleServiceCodeResult.
        PopupDialog fromChunk = PopupDialog.fromChunk((DataChunk) response.getData().values.get("popup"));
        String str = (String) response.getData().values.get("message");
        Integer num = (Integer) response.getData().values.get("action");
        String str2 = (String) response.getData().values.get("info.url");
        String str3 = (String) response.getData().values.get("variant");
        DataChunk dataChunk = (DataChunk) response.getData().values.get("agreements.data");
        if (dataChunk != null) {
            taggedInfo = new TaggedInfo(dataChunk, 0);
        } else {
            taggedInfo = null;
        }
        handleServiceCodeResult(fromChunk, str, num, str2, str3, taggedInfo);
    }

    /** Same as {@link #handleResponse}: the answer (packet 131084) to a submitted service code. */
    public final void handleResult(Response131084 response) {
        handleResponse(response);
    }

    /**
     * Rejecting does nothing, and any stored pendingAction stays until the next answer replaces
     * it.
     */
    @Override
    public final void rejectAgreements() {
    }

    public final void submitServiceCode(String code) {
        // A blank code sends no job and shows no progress.
        if (StringUtils.isNotBlank(code)) {
            JobExecutor requestSender = ((ServiceCodeHost) this.serviceCodeHost).getRequestSender();
            ActivationCodeJob job = new ActivationCodeJob(code);
            ServiceBoundActivity serviceBoundActivity = this.host;
            // host is both the job host, cast to JobHost, and the owner of the progress display.
            // The progress text is string resource 2131953018.
            requestSender.runHostedJobWithProgress(job, (JobHost) serviceBoundActivity, serviceBoundActivity, serviceBoundActivity.getString(2131953018));
        }
    }

    /** Shows the error of an activation request; the job callbacks reach it under this name. */
    public final void handleError(ResourceException error, boolean finishOnClose, String code) {
        showErrorDialog(error, finishOnClose, code);
    }

    /**
     * finishOnClose only matters for the plain alert. The code str is only used to fill the retry
     * dialog.
     */
    public final void showErrorDialog(ResourceException resourceException, boolean finishOnClose, String str) {
        String errorMessage;
        ServiceBoundActivity serviceBoundActivity = this.host;
        // The retry dialog appears only when all these hold: the error is a ResponseErrorException
        // with an error response, a non-empty code was given, and the errno is 65 or 66. For
        // example, errno 65 with code "ABC" shows a dialog holding the error's localized message
        // and "ABC". Errno 65 with an empty code falls through to the plain alert.
        if ((resourceException instanceof ResponseErrorException) && (((ResponseErrorException) resourceException).errorResponse != null) && StringUtils.isNotEmpty(str) && (((ErrorResponse) ((ResponseErrorException) resourceException).errorResponse).getErrno() == 65 || ((ErrorResponse) ((ResponseErrorException) resourceException).errorResponse).getErrno() == 66)) {
            errorMessage = ((ResponseErrorException) resourceException).errorResponse.getLocMsg();
            NicknameDialogFragment retryDialogFragment = new NicknameDialogFragment();
            Bundle arguments = HashUtil.bundleOf("error.message.arg", errorMessage);
            if (str != null) {
                arguments.putString("service.code.to.retry.arg", str);
            }
            retryDialogFragment.setArguments(arguments);
            // Shown under the tag "nickname.dialog" in the host's support fragment manager.
            retryDialogFragment.show(serviceBoundActivity.getSupportFragmentManager(), "nickname.dialog");
            return;
        }
        // The fallback alert cannot be cancelled, so its single button is the only way out. That
        // button's AgreementDialogClickListener finishes the screen when finishOnClose is true.
        StyledAlertBuilder.of(serviceBoundActivity).setTitle(2131952260).setView(UiHelper.inflateTextViewWithClick(serviceBoundActivity, resourceException.getString(serviceBoundActivity.getResources()), null)).setPositiveButton(2131952908, new AgreementDialogClickListener(this, finishOnClose)).setCancelable(false).show();
    }

    /**
     * The branches are checked in order: agreements data first, then popup, then the plain
     * message. For example, an answer with both agreements data and a popup opens only the
     * agreements screen, and the popup is ignored.
     */
    public final void handleServiceCodeResult(PopupDialog popupDialog, String str, Integer num, String str2, String str3, TaggedInfo taggedInfo) {
        ServiceBoundActivity serviceBoundActivity = this.host;
        if (taggedInfo != null) {
            // The stored action uses the agreements data's tail as its code and has no variant.
            this.pendingAction = new SpeedLimitJob(this, (String) taggedInfo.tail, (String) null, 6);
            int i8 = AgreementsActivity.initialResult;
            Intent intent = new Intent(serviceBoundActivity, AgreementsActivity.class);
            intent.putExtra("extra.agreements.data", ParcelableChunk.wrap(taggedInfo));
            // The TaggedInfo travels to AgreementsActivity wrapped in a ParcelableChunk under
            // "extra.agreements.data". The intent is handed to deliverResult with request code
            // 7425.
            serviceBoundActivity.deliverResult(7425, intent);
        } else if (popupDialog != null) {
            String popupVariant = popupDialog.variant;
            // The stored action uses the popup's own serviceCode and variant.
            this.pendingAction = new SpeedLimitJob(this, popupDialog.serviceCode, popupVariant, 6);
            RouteSettings routeSettings = RouteLookup.fromVariant(popupVariant);
            // A variant that RouteLookup maps shows the route-based popup and logs
            // "show_activation_dlg" with dialog_host PROMO_CODE. An unmapped variant gets a
            // checkbox dialog built from the popup's title, message, checkbox texts and button
            // labels.
            if (routeSettings != null) {
                AnalyticsEvents.showPopupDialog(serviceBoundActivity, popupDialog, routeSettings, this, new LocationMenuEventHandler(this, 4), null);
                Bundle bundle = new Bundle();
                bundle.putString("dialog_host", "PROMO_CODE");
                serviceBoundActivity.dispatchEvent(EventFactory.createContextEvent(routeSettings, "show_activation_dlg", bundle));
            } else {
                CheckboxDialogFragment checkboxDialogFragment = new CheckboxDialogFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putString("extra.title", popupDialog.title);
                bundle2.putString("extra.message", popupDialog.message);
                bundle2.putString("extra.checkbox.prompt", popupDialog.checkbox);
                bundle2.putString("extra.checkbox.hint", popupDialog.checkHint);
                bundle2.putString("extra.positive.btn", popupDialog.positiveButton);
                bundle2.putString("extra.negative.btn", popupDialog.negativeButton);
                checkboxDialogFragment.setArguments(bundle2);
                checkboxDialogFragment.show(serviceBoundActivity.getSupportFragmentManager(), "dialog.with.checkbox");
            }
        } else {
            Bundle bundle3 = new Bundle();
            InfoUrlDialogFragment infoUrlDialogFragment = new InfoUrlDialogFragment();
            bundle3.putString("arg.message", str);
            // arg.action is put only when present, so the dialog sees no action key rather than 0.
            if (num != null) {
                bundle3.putInt("arg.action", num.intValue());
            }
            bundle3.putString("arg.info.url", str2);
            infoUrlDialogFragment.setArguments(bundle3);
            infoUrlDialogFragment.show(serviceBoundActivity.getSupportFragmentManager(), "dialog.service.code.response");
            // The "promotion_activated_shown" event is logged only when the answer names a
            // variant.
            if (StringUtils.isNotEmpty(str3)) {
                serviceBoundActivity.dispatchEvent(EventFactory.createContextEvent(RouteLookup.fromVariant(str3), "promotion_activated_shown", null));
            }
        }
        // This runs after whichever branch was taken. A non-empty variant always becomes the app
        // variant, even when RouteLookup does not map it.
        if (StringUtils.isNotEmpty(str3)) {
            serviceBoundActivity.setAppVariant(str3);
            RouteSettings routeSettings2 = RouteLookup.fromVariant(str3);
            if (routeSettings2 != null) {
                // Only the BASIC route turns off TRUCK_ENABLED, refreshes the resource store, has
                // the navigator request again and resets user data through the agreements
                // repository's client.
                if (routeSettings2 == RouteSettings.BASIC) {
                    serviceBoundActivity.permissionSettings.setBoolean(SettingKey2.TRUCK_ENABLED, false);
                    serviceBoundActivity.resourceStore.refresh();
                    ((RequestRetrier) this.navigator).request(true);
                    ServiceBundle serviceBundle = this.agreementsRepository;
                    ResetUserDataTask job = new ResetUserDataTask(serviceBundle.store);
                    serviceBundle.client.submit(null, job, null);
                }
                // Any mapped route, BASIC included, clears DRIVING_STYLE_AGREEMENT. An unmapped
                // variant leaves it unchanged.
                serviceBoundActivity.permissionSettings.setBoolean(SettingKey2.DRIVING_STYLE_AGREEMENT, false);
            }
        }
    }

    /** Accepting all agreements on the agreements screen; same as acceptAgreements(). */
    public final void acceptAll() {
        acceptAgreements();
    }

    /**
     * The screen started: it becomes again the host of its activation job, so a result that came
     * in while it was away (for example during a rotation) is delivered now.
     */
    public final void onPresenterStart() {
        JobExecutor requestSender = ((ServiceCodeHost) this.serviceCodeHost).getRequestSender();
        // A screen whose request sender is still null skips registration, so results wait until a
        // later start.
        if (requestSender != null) {
            requestSender.register((JobHost) this.host, false);
        }
    }
}
