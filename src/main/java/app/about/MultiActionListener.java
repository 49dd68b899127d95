/*
 * Handles dialog button clicks for three different dialogs, picked by kind. The untyped owner, url
 * and extra fields are cast per branch, so the constructor arguments must match the kind. Kind 0
 * opens the new-version URL from NewVersionDialog and clears the stored new-version entries. Kind
 * 1 answers a prompt from MessageListDialogFragment: it may first open a profile or regulatory
 * screen, then sends the answer as a KeyRequest. Every other kind serves ServiceCodePresenter: it
 * opens account services or a web page, then finishes the host activity.
 */
package app.about;

import app.model.ProfileShortcut;
import app.model.Prompt;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.welrira.net.protocol.request.KeyRequest;
import com.welrira.net.protocol.response.Response131096;
import com.welrira.ui.activity.core.AdditionalRegulatoryActivity;
import com.welrira.ui.activity.core.SimpleWebViewActivity;
import com.welrira.ui.activity.menus.settings.MyProfileActivity;
import com.welrira.ui.activity.menus.settings.SettingsAccountServicesActivity;

import app.settings.handlers.ServiceCodePresenter;

import app.permission.ServiceBoundActivity;
import app.permission.ResultCallback;
import app.permission.RegulatoryLauncher;

import app.dialogs.MessageListDialogFragment;
import app.dialogs.BaseDialogFragment;

import app.ui.RegulatoryKind;

import app.jobs.JobExecutor;

import account.sync.SimpleRequestJobO;

import app.chunk.DataChunk;

import org.slf4j.Logger;

import app.settings.prefs.PackagePreferenceStore;

import app.support.StringUtils;

import app.enums.ActionType;

public final class MultiActionListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object extra;
    public final Object url;

    /**
     * This constructor always sets kind 2, which runs the default branch.
     */
    public MultiActionListener(ServiceCodePresenter owner, Integer extra, String url) {
        this.kind = 2;
        this.owner = owner;
        this.extra = extra;
        this.url = url;
    }

    /**
     * The parameter order (url, extra) differs from the field order. Kind 0 expects
     * NewVersionDialog, a String URL and a PackagePreferenceStore. Kind 1 expects
     * MessageListDialogFragment, a ProfileShortcut and a Prompt.
     */
    public MultiActionListener(BaseDialogFragment owner, Object url, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.url = url;
        this.extra = extra;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Object url = this.url, extra = this.extra, owner = this.owner;
        switch (this.kind) {
            case 0:
                String url2 = (String) url;
                PackagePreferenceStore store = (PackagePreferenceStore) extra;
                Logger log = NewVersionDialog.LOG;
                Fragment host = (NewVersionDialog) owner;
                try {
                    Uri uri = Uri.parse(url2);
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    host.startActivity(intent);
                    // The preferences are cleared only after startActivity succeeds. If no
                    // activity can open the URI, the exception is logged and the stored
                    // new-version data stays.
                    NewVersionDialog.clearNewVersionPrefs(store);
                } catch (ActivityNotFoundException e) {
                    NewVersionDialog.LOG.error("", e);
                }
                break;
            case 1:
                Fragment dialog2 = (MessageListDialogFragment) owner;
                // Nothing happens when the fragment is detached or its host is not resumed. The
                // host must be a ServiceBoundActivity, or the cast throws.
                if (dialog2.getActivity() != null && ((ServiceBoundActivity) dialog2.getActivity()).resumed) {
                    ProfileShortcut shortcut2 = (ProfileShortcut) url;
                    int action = shortcut2.action;
                    // Action 0 skips navigation. Otherwise the converted code 0 opens the profile
                    // screen, 1 launches the regulatory screen, and other codes navigate nowhere.
                    if (action != 0) {
                        int kind = ActionType.fromCode(action);
                        if (kind == 0) {
                            Activity activity = dialog2.getActivity();
                            int flags = MyProfileActivity.defaultFlags;
                            Intent intent = new Intent(activity, MyProfileActivity.class);
                            activity.startActivity(intent);
                        } else if (kind == 1) {
                            RegulatoryKind kind2 = RegulatoryKind.MY_CT;
                            int flags2 = AdditionalRegulatoryActivity.DEFAULT_FLAGS;
                            RegulatoryLauncher.launch((ServiceBoundActivity) dialog2.getActivity(), kind2.type, kind2.code);
                        }
                    }
                    // The answer is sent whether or not a screen was opened, as long as the host
                    // was resumed.
                    ServiceBoundActivity host2 = (ServiceBoundActivity) dialog2.getActivity();
                    String promptId = ((Prompt) extra).promptId;
                    JobExecutor requestExecutor = host2.requestExecutor;
                    // Without a request executor the answer is not sent at all.
                    if (requestExecutor != null) {
                        PromptAnswerListener resultHandler = new PromptAnswerListener(host2);
                        KeyRequest keyRequest = new KeyRequest();
                        DataChunk rootChunk = keyRequest.getRootChunk();
                        // The request carries the prompt's id and the chosen shortcut's id.
                        rootChunk.put(promptId, "prompt.id");
                        rootChunk.put(shortcut2.id, "answer.id");
                        requestExecutor.runWithDialog(resultHandler, new SimpleRequestJobO(keyRequest, Response131096.class), host2);
                    }
                }
                break;
            default:
                Activity host3 = ((ServiceCodePresenter) owner).host;
                Integer alternate = (Integer) extra;
                // extra 1 opens account services. A null extra opens the URL when it is non-empty.
                // Any other value opens nothing. The host is finished in every case.
                if (alternate != null && alternate.intValue() == 1) {
                    SettingsAccountServicesActivity.start3(host3, 8, 24);
                } else if (alternate == null) {
                    String url3 = (String) url;
                    if (StringUtils.isNotEmpty(url3)) {
                        int layoutId = SimpleWebViewActivity.defaultValue;
                        Intent intent2 = new Intent(host3, SimpleWebViewActivity.class).putExtra("extra.url", url3);
                        host3.startActivity(intent2);
                    }
                }
                host3.finish();
                break;
        }
    }
}
