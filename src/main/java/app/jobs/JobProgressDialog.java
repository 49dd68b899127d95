package app.jobs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.ui.StyledAlertBuilder;

/**
 * The "please wait" dialog shown while a job runs on behalf of a screen. It stays up at least
 * for the time given to newInstance and closes when the job's end is broadcast (dismissForJob) or
 * when every job dialog is asked to close (ACTION_DISMISS_DIALOG); it cannot be cancelled by the
 * user.
 */
public class JobProgressDialog extends DialogFragment {
    /** Broadcast (local) when the job in the "param.job_id" extra has ended. */
    public static final String ACTION_JOB_ENDED = "com.welrira.actions.ACTION_JOB_ENDED";
    /** Broadcast (local) to close every job dialog. */
    public static final String ACTION_DISMISS_DIALOG = "com.welrira.actions.ACTION_DISMISS_DIALOG";

    public JobDialogReceiver receiver;

    /**
     * minDisplayMillis is how long the dialog stays up at least, counted from its creation.
     */
    public static JobProgressDialog newInstance(long jobId, long minDisplayMillis, String title) {
        Bundle arguments = new Bundle();
        arguments.putLong("param.job_id", jobId);
        arguments.putLong("param.time", minDisplayMillis);
        arguments.putString("param.message", title);
        JobProgressDialog dialog = new JobProgressDialog();
        dialog.setArguments(arguments);
        return dialog;
    }

    /**
     * Tells the dialog of the job, if one is showing, that the job has ended.
     */
    public static void dismissForJob(Context context, long jobId) {
        LocalBroadcastManager.getInstance(context)
                .sendBroadcast(new Intent(ACTION_JOB_ENDED).putExtra("param.job_id", jobId));
    }

    /** The same as dismissForJob; the deferred dismissal uses this name. */
    public static void dismissJob(Context context, long jobId) {
        dismissForJob(context, jobId);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = requireArguments();
        setCancelable(false);
        AlertDialog dialog = StyledAlertBuilder.of(requireActivity())
                .setMessage(arguments.getString("param.message"))
                .setView(new ProgressBar(requireActivity()))
                .setCancelable(false)
                .create();
        long deadline = SystemClock.uptimeMillis() + arguments.getLong("param.time");
        this.receiver = new JobDialogReceiver(this, dialog, arguments, deadline);
        IntentFilter filter = new IntentFilter(ACTION_JOB_ENDED);
        filter.addAction(ACTION_DISMISS_DIALOG);
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(this.receiver, filter);
        return dialog;
    }

    @Override
    public void onDestroy() {
        JobDialogReceiver registered = this.receiver;
        if (registered != null) {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(registered);
            this.receiver = null;
        }
        super.onDestroy();
    }
}
