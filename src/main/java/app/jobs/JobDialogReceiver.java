/*
 * Listens for broadcasts that close a job's progress dialog. A dismiss action closes it at once. A
 * broadcast whose job id matches the dialog's closes it only once the deadline has passed and the
 * owning activity is resumed. Otherwise it schedules a `DispatchTask` for the deadline.
 */
package app.jobs;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import app.dispatch4.DispatchTask;
import app.permission.ServiceBoundActivity;

public final class JobDialogReceiver extends BroadcastReceiver {
    public final JobProgressDialog owner;
    public final AlertDialog dialog;
    public final Bundle arguments;
    public final long deadline;

    public JobDialogReceiver(
            JobProgressDialog owner, AlertDialog dialog, Bundle arguments, long deadline) {
        super();
        this.owner = owner;
        this.dialog = dialog;
        this.arguments = arguments;
        this.deadline = deadline;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        JobProgressDialog owner = this.owner;
        // The dismiss action closes the dialog whatever job id the intent carries.
        if ("com.welrira.actions.ACTION_DISMISS_DIALOG".equals(intent.getAction())) {
            this.dialog.dismiss();
        } else if (intent.getExtras().getLong("param.job_id") ==
                this.arguments.getLong("param.job_id")) {
            long currentTime = SystemClock.uptimeMillis();
            // `deadline` is on the `uptimeMillis` clock, the same base `postAtTime` uses. With
            // deadline 5000 and now 4200, the task is posted to run at 5000.
            if (this.deadline < currentTime &&
                    owner.getActivity() != null &&
                    ((ServiceBoundActivity) owner.getActivity()).resumed) {
                this.dialog.dismiss();
            } else {
                new Handler(Looper.getMainLooper()).postAtTime(
                        new DispatchTask(
                                15, owner, this.arguments),
                        this.deadline);
            }
        }
    }
}
