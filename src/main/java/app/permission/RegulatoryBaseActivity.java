/*
 * Shows the dialogs of a regulatory documents flow and downloads the documents on request. The
 * dialog shown last is kept in regulatoryDialog so releaseListeners can dismiss it. showMessage
 * and resumeFlow replace that dialog and display it only while the activity is resumed.
 */
package app.permission;

import android.os.Bundle;

import java.io.File;

import app.dialogs.BaseDialogFragment;
import app.dialogs.ConfirmDialogFragment;
import app.dialogs.HtmlMessageDialogFragment;
import app.model.UrlSet;
import account.sync.FileDownloadTask;
import com.welrira.R;
import app.regulatory.RegulatoryTextResources;

public abstract class RegulatoryBaseActivity extends RegulatoryActivity {

    public BaseDialogFragment regulatoryDialog;


    @Override
    public final boolean hasPendingFlow() {
        // True only while no fragment tagged "eula.dialog" is attached.
        return getSupportFragmentManager().findFragmentByTag("eula.dialog") == null;
    }

    @Override
    public final void releaseListeners() {
        if (this.regulatoryDialog != null) {
            // State loss is allowed so the dismissal also works after instance state has been
            // saved.
            this.regulatoryDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public final void saveUrls(UrlSet url, String text, File file) {
        // The activity is both the job host and the receiver of the download result, and a
        // progress message shows while the download runs.
        requestExecutor.runHostedJobWithProgress(new FileDownloadTask(url, file), this, this, getString(R.string.downloading_regulatory));
    }

    @Override
    public final void showMessage(int i, String str, String str2) {
        this.regulatoryDialog = ConfirmDialogFragment.newInstance(i, str, str2);
        // When the activity is not resumed, the dialog is stored but not shown.
        if (this.resumed) {
            this.regulatoryDialog.show(getSupportFragmentManager(), "regulatory");
        }
    }

    @Override
    public final void resumeFlow(int i) {
        // The dialog content comes from flowMode: primaryText supplies the link keyword and body
        // text, and titleRes the title; the argument i is not read.
        RegulatoryTextResources texts = flowMode.primaryText;
        String keyword = getString(texts.linkTextId);
        String text = getString(texts.textId);
        String title = getString(flowMode.titleRes);
        HtmlMessageDialogFragment dialog = new HtmlMessageDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("text", text);
        args.putString("keyword", keyword);
        dialog.setArguments(args);
        this.regulatoryDialog = dialog;
        if (this.resumed) {
            this.regulatoryDialog.show(getSupportFragmentManager(), "eula.ask");
        }
    }

    /**
     * The documents were saved in the folder (and announced by notifications); the dialog is
     * shown again so the user still answers it. Finishing the download never counts as accepting.
     */
    @Override
    public void onDownloadFinished(String folder) {
        resumeFlow(this.requestCode);
    }
}
