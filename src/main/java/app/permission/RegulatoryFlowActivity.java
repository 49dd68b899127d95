package app.permission;

/**
 * The regulatory flow as the regulations screen runs it (com.welrira.ui.activity.core
 * .RegulatoryActivity): a {@link RegulatoryActivity} whose documents download, when it ends,
 * brings the flow back to the user. Finishing the download never counts as accepting.
 */
public abstract class RegulatoryFlowActivity extends RegulatoryActivity {

    /** The documents were saved in the folder (and announced by notifications); the flow goes on. */
    @Override
    public void onDownloadFinished(String folder) {
        resumeFlow(this.requestCode);
    }
}
