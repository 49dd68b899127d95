package utils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Helpers around the "please wait" progress dialog that jobs show while they run.
 */
public final class JobUtils {
    /** Fragment tag of the progress dialog, the one the job executor shows it under. */
    public static final String PROGRESS_DIALOG_TAG = "dialog.please.wait";

    private JobUtils() {
    }

    /** Dismisses the progress dialog of the activity, if one is showing. */
    public static void hideProgress(FragmentActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(PROGRESS_DIALOG_TAG);
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
        }
    }
}
