/*
 * Drives the service-code flow for a host activity. requestServiceCode runs a ServiceCodeRequest
 * on the host's task runner, with the activity as listener, and replies are then shown through
 * showResult or showResponseMessage. A reply leads to an agreements screen, a checkbox dialog or a
 * plain response dialog. The first two store a PendingAction, which runPendingAction runs later
 * from the checkbox dialog callback. The response dialog reports back through onServiceCodeResult,
 * which may open account services or a web page and then finishes the activity.
 * ServiceCodeEntryData carries the same reply fields through a Parcel.
 */
package com.welrira.ui.activity.menus.settings;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import results.ServiceCodeResult;
import results.ServiceResult;

import com.welrira.ui.activity.core.BaseActivity;
import com.welrira.ui.activity.core.SimpleWebViewActivity;
import com.welrira.ui.activity.misc.AgreementsActivity;
import com.welrira.utils.DataChunkParcelable;
import com.welrira.utils.Strings;

import protocol.ResponseData;

import tasks.TaskListener;
import tasks.TaskRunner;

import model.AgreementsData;
import model.PopupData;
import model.ServiceCodeData;

import purchase.ResultCode;
import purchase.ServiceCodeSource;

import responses.ResponseInfo;
import responses.ServiceCodeResponse;

import actions.PendingAction;

import requests.ServiceCodeRequest;

import pl.welrira.market.R;

import app.dialogs.CheckboxDialogFragment;
import views.MessageViewFactory;
import dialogs.NicknameDialog;
import dialogs.ServiceCodeResponseDialog;

import base.core.widget.AlertDialogBuilder;

public final class ServiceCodeActions implements CheckboxDialogFragment.DialogCallback, ServiceCodeResponseDialog.ServiceCodeResponseListener {

    public final BaseActivity activity;
    public final Host host;
    /**
     * Set by showResponse for agreements or popups and kept until the next one replaces it. While
     * it is null, runPendingAction does nothing.
     */
    public PendingAction pendingAction;

    public ServiceCodeActions(final BaseActivity activity, final Host host) {
        this.activity = activity;
        this.host = host;
    }

    @Override
    public final void runPendingAction() {
        if (this.pendingAction != null) {
            this.pendingAction.run();
        }
    }

    /**
     * Cancelling leaves pendingAction as it is and runs nothing.
     */
    @Override
    public final void onDialogCancelled() {
    }

    @Override
    public final void onServiceCodeResult(final Integer action, final String infoUrl) {
        // An action takes precedence over infoUrl. With action 2, for example, no web page opens
        // even if a URL is given, so nothing opens at all.
        if (action != null) {
            // action 1 opens the account services screen
            if (action.intValue() == 1) {
                SettingsAccountServicesActivity.launch(this.activity, 1, ServiceCodeSource.SERVICE_CODE, ResultCode.OK);
            }
        } else if (Strings.isNotBlank(infoUrl)) {
            SimpleWebViewActivity.open(this.activity, infoUrl);
        }

        // Runs on every path, so the activity closes even when nothing was opened.
        this.activity.finish();
    }

    public final void requestServiceCode(final String code) {
        // An empty code is ignored and no request is made. The activity must implement
        // TaskListener, or the cast throws ClassCastException, and it is passed along with the
        // please-wait text.
        if (Strings.isNotEmpty(code)) {
            this.host.getTaskRunner().execute(new ServiceCodeRequest(code), (TaskListener) this.activity, this.activity, this.activity.getString(R.string.please_wait));
        }
    }

    public final void showResult(final ServiceResult result, final boolean finish, final String code) {
        ResponseInfo info = null;
        // Only a ServiceCodeResult that carries response info can take the nickname route. Any
        // other result falls through to the plain message dialog.
        if (result instanceof ServiceCodeResult && ((ServiceCodeResult) result).responseInfo != null) {
            info = ((ServiceCodeResult) result).responseInfo;
            // Response codes 65 and 66 with a non-blank code open the nickname dialog with the
            // server details and the code. No message dialog is shown in that case.
            if (Strings.isNotBlank(code) && (info.getCode() == 65 || info.getCode() == 66)) {
                NicknameDialog.newInstance(info.getDetails(), code).show(this.activity.getSupportFragmentManager(), "nickname.dialog");
                return;
            }
        }

        // Not cancellable, so OK is the only way out, and when finish is set it also closes the
        // activity.
        new AlertDialogBuilder(this.activity)
                .setTitle(R.string.information)
                .setView(MessageViewFactory.create(this.activity, result.getMessage(this.activity.getResources()), null))
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int i) {
                        if (finish) {
                            ServiceCodeActions.this.activity.finish();
                        }
                    }
                })
                .setCancelable(false)
                .show();
    }

    public final void showResponse(final String message, final Integer action, final PopupData popup, final String infoUrl, final String variant, final AgreementsData agreementsData) {
        // Agreements win over a popup, and a popup wins over the plain dialog, so only one is
        // shown. Each of the first two branches stores its service code in a new PendingAction.
        if (agreementsData != null) {
            this.pendingAction = new PendingAction(this, agreementsData.serviceCode);
            final Intent intent = new Intent(this.activity, AgreementsActivity.class);
            intent.putExtra("extra.agreements.data", DataChunkParcelable.wrap(agreementsData));
            // The agreements screen returns its result to the activity under request code 7425.
            this.activity.launchActivityIntentForResult(intent, 7425);
        } else if (popup != null) {
            this.pendingAction = new PendingAction(this, popup.serviceCode);
            final CheckboxDialogFragment dialog = new CheckboxDialogFragment();
            final Bundle bundle = new Bundle();
            bundle.putString("extra.title", popup.title);
            bundle.putString("extra.message", popup.message);
            bundle.putString("extra.checkbox.prompt", popup.checkboxPrompt);
            bundle.putString("extra.checkbox.hint", popup.checkboxHint);
            bundle.putString("extra.positive.btn", popup.positiveButton);
            bundle.putString("extra.negative.btn", popup.negativeButton);
            dialog.setArguments(bundle);
            dialog.show(this.activity.getSupportFragmentManager(), "dialog.with.checkbox");
        } else {
            final Bundle bundle = new Bundle();
            final ServiceCodeResponseDialog dialog = new ServiceCodeResponseDialog();
            bundle.putString("arg.message", message);
            // The int is put only when action is non-null, so the dialog can tell a missing action
            // from any value.
            if (action != null) {
                bundle.putInt("arg.action", action);
            }
            bundle.putString("arg.info.url", infoUrl);
            dialog.setArguments(bundle);
            dialog.show(this.activity.getSupportFragmentManager(), "dialog.service.code.response");
        }
        // The variant is applied whichever dialog was shown.
        if (Strings.isNotBlank(variant)) {
            this.activity.setAppVariant(variant);
        }
    }

    public final void showResponseMessage(final ServiceCodeResponse response) {
        // The popup and agreements chunks are optional. A missing popup becomes null here, while
        // the agreements chunk is passed to AgreementsData.fromData as it is.
        final ResponseData popupData = response.getData().getChunk("popup");
        final PopupData popup = popupData != null ? new PopupData(popupData) : null;
        showResponse(
                response.getData().getString("message"), response.getData().getInteger("action"),
                popup, response.getData().getString("info.url"), response.getData().getString("variant"),
                AgreementsData.fromData(response.getData().getChunk("agreements.data")));
    }

    public static class ServiceCodeEntryData implements Parcelable {

        public static final Parcelable.Creator<ServiceCodeEntryData> CREATOR = new Parcelable.Creator<ServiceCodeEntryData>() {
            @Override
            public ServiceCodeEntryData createFromParcel(final Parcel in) {
                return new ServiceCodeEntryData(in);
            }

            @Override
            public ServiceCodeEntryData[] newArray(int size) {
                return new ServiceCodeEntryData[size];
            }
        };
        public final String message;
        public final String infoUrl;
        public final String variant;
        public final Integer action;
        public final PopupData popup;
        public final AgreementsData agreements;

        public ServiceCodeEntryData(final ServiceCodeData serviceCodeData) {
            this.variant = serviceCodeData.variant;
            this.popup = serviceCodeData.popup;
            this.infoUrl = serviceCodeData.infoUrl;
            this.message = serviceCodeData.message;
            this.action = serviceCodeData.action;
            this.agreements = serviceCodeData.agreements;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            out.writeString(this.message);
            out.writeString(this.infoUrl);
            out.writeString(this.variant);
            // A null action is written as 0, so after a round trip it reads back as 0, not null.
            out.writeInt(this.action != null ? this.action : 0);
            out.writeParcelable(DataChunkParcelable.wrap(this.popup), 0);
            out.writeParcelable(DataChunkParcelable.wrap(this.agreements), 0);
        }

        public ServiceCodeEntryData(final Parcel in) {
            this.message = in.readString();
            this.infoUrl = in.readString();
            this.variant = in.readString();
            this.action = in.readInt();

            // A null popup chunk gives a null popup.
            DataChunkParcelable popupChunkParcelable = DataChunkParcelable.read(in);
            this.popup = (popupChunkParcelable != null) ? new PopupData(popupChunkParcelable.getChunk()) : null;
            this.agreements = AgreementsData.fromParcelable(DataChunkParcelable.read(in));
        }
    }

    public interface Host {
        TaskRunner getTaskRunner();

        ServiceCodeResponseDialog.ServiceCodeResponseListener getResponseListener();
    }
}
