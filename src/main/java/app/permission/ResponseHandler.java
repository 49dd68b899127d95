/*
 * Job listener on top of BaseDialog whose `which` picks the response it handles. Selector 0 turns
 * a favourite-location response into a local FAVORITE_LOCATION_UPDATED broadcast and ignores
 * errors and cancellation. Any other selector shows the response's text message in an alert and
 * leaves errors to BaseDialog. Each cast expects the caller to pair the selector with the matching
 * request and response types.
 */
package app.permission;

import android.content.Intent;

import app.core2.ServiceAction;
import app.ui.StyledAlertBuilder;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.chunk.DataChunk;
import com.welrira.net.protocol.response.Response131096;
import com.welrira.net.protocol.response.Response131156;
import app.ui.dialog.DialogButtonListener;
import messages.ResourceException;
import app.model.VersionDigest;
import account.sync.CancellableTask;
import account.sync.DefaultRequest;
import account.sync.SimpleRequestJobO;
import app.support.ParcelableChunk;
import app.support.StringUtils;
import app.ui4.UiHelper;

public final class ResponseHandler extends BaseDialog {
    public final int which;
    public final ServiceBoundActivity activity;

    public ResponseHandler(ServiceBoundActivity serviceBoundActivity, int i) {
        // The activity is also kept here for building the broadcast and the dialogs.
        super(serviceBoundActivity, false);
        this.which = i;
        this.activity = serviceBoundActivity;
    }

    public final void onValue(CancellableTask cancellableTask, Object obj) {
        ServiceBoundActivity serviceBoundActivity = this.activity;
        switch (this.which) {
            case 0:
                DefaultRequest defaultRequest = (DefaultRequest) cancellableTask;
                DataChunk dataChunk = (DataChunk) ((Response131156) obj).getPayload().values.get("hash");
                // A missing hash entry gives a null digest, which is still passed to
                // ParcelableChunk.wrap and broadcast.
                VersionDigest versionDigest = dataChunk != null ? new VersionDigest(dataChunk) : null;
                // A local broadcast, so only receivers registered within this app process see it.
                LocalBroadcastManager broadcaster = LocalBroadcastManager.getInstance(serviceBoundActivity);
                Intent intent = new Intent();
                intent.setAction(ServiceAction.FAVORITE_LOCATION_UPDATED.actionName);
                intent.putExtra("extra.hash", ParcelableChunk.wrap(versionDigest));
                broadcaster.sendBroadcast(intent);
                return;
            default:
                SimpleRequestJobO simpleRequestJobO = (SimpleRequestJobO) cancellableTask;
                String str = (String) ((Response131096) obj).getPayload().values.get("messasge");
                // Blank or missing messages show nothing; the text is inflated into a view with no
                // click handler.
                if (StringUtils.isNotBlank(str)) {
                    StyledAlertBuilder.of(serviceBoundActivity).setTitle(2131952260).setView(UiHelper.inflateTextViewWithClick(serviceBoundActivity, str, null)).setPositiveButton(2131952908, new DialogButtonListener(7)).show();
                    return;
                }
                return;
        }
    }

    public void onCancelled(CancellableTask cancellableTask) {
        switch (this.which) {
            case 0:
                DefaultRequest defaultRequest = (DefaultRequest) cancellableTask;
                return;
            default:
                return;
        }
    }

    public void onError(CancellableTask cancellableTask, ResourceException resourceException) {
        switch (this.which) {
            case 0:
                // Selector 0 ignores errors: no dialog and no retry.
                DefaultRequest defaultRequest = (DefaultRequest) cancellableTask;
                return;
            default:
                // Other selectors fall back to BaseDialog's error handling.
                super.onError(cancellableTask, resourceException);
                return;
        }
    }
}
