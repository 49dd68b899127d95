/*
 * Decides whether a stored crash report gets sent, then sends it. The static reportCrash entry
 * point reads the stack trace saved in the reporter's preferences. If a trace exists and the URL
 * is HTTP(S), it either starts this activity with a Params extra or runs a SilentReportTask with
 * no UI. The activity either asks first or starts a ProgressReportTask at once. That task shows a
 * non-cancelable progress dialog and reports the result in a toast. Across a configuration change
 * the running task is handed to the new activity through the non-configuration instance and is
 * re-bound there.
 */
package com.welrira.ui.activity.misc;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.Toast;

import com.welrira.Application;

import base.core.services.crash.CrashReporter;
import base.core.services.crash.report.analytics.AnalyticsManager;
import base.core.ui.activity.misc.ParamsCreator;
import base.core.util.ObjectUtils;
import base.core.widget.AlertDialogBuilder;
import base.core.widget.Toaster;

import pl.welrira.market.R;

/**
 * Asks whether the stored crash report should be sent, sends it and shows the progress and the result.
 */
public class ReportCrashActivity extends Activity implements DialogInterface.OnCancelListener {

    /**
     * The running progress task, or null. It is set in onPreExecute, cleared in onSendFinished,
     * and handed over by onRetainNonConfigurationInstance.
     */
    public ProgressReportTask sendTask;
    /**
     * A new reporter is created on every onCreate, even when a retained task arrives from the
     * previous instance; that task keeps its own reporter.
     */
    public CrashReporter crashReporter;

    @Override
    public void onCancel(DialogInterface dialog) {
        // Only when the caller set this extra does dismissing the prompt (back key, for example)
        // discard the report and close the activity; otherwise the cancel is ignored here.
        if (getIntent().getBooleanExtra("extra.dispose_handler_on_dialog_cancel", false)) {
            crashReporter.dispose();
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application app = Application.fromApplication(getApplication());
        this.crashReporter = new CrashReporter(this, app != null ? app.getAnalyticsManager() : null);
        // A non-null value means this is a recreation after a configuration change and a send is
        // already in flight. Starting a second send or prompt would duplicate the report.
        Object retained = this.getLastNonConfigurationInstance();
        if (retained == null) {
            // The intent extra defaults to true when absent, so the confirmation dialog is shown
            // unless the intent explicitly carries false.
            if (getIntent().getBooleanExtra("should.ask", true)) {
                new AlertDialogBuilder(this, false).setIcon(android.R.drawable.ic_dialog_alert).setTitle(R.string.report_crash_title).setMessage(
                        getString(R.string.report_crash_message) + "\n" + getString(R.string.report_crash_message_prompt)).setPositiveButton(
                        R.string.report_crash_send, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                                Params params = getIntent().getParcelableExtra("params");
                                new ProgressReportTask(crashReporter).execute(params);
                            }
                        }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Choosing cancel discards the stored report through dispose, so it is not
                        // offered again.
                        crashReporter.dispose();
                        finish();
                    }
                }).setOnCancelListener(this).show();
            } else {
                Params params = getIntent().getParcelableExtra("params");
                new ProgressReportTask(crashReporter).execute(params);
            }
        } else if (retained instanceof ProgressReportTask) {
            // Re-points the retained task at this instance so that onSendFinished clears this
            // activity's sendTask. The dialog dismissed in onRetainNonConfigurationInstance is
            // then shown again.
            sendTask = (ProgressReportTask) retained;
            sendTask.activity = this;
            sendTask.showProgress();
        }

    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        // The dialog is dismissed before handing the task over, so it does not stay attached to
        // the window of the activity being destroyed.
        if (sendTask != null && sendTask.progressDialog != null) {
            sendTask.progressDialog.dismiss();
        }
        return sendTask;
    }

    /**
     * Adds the progress dialog, result toast and activity finishing on top of the silent send. As
     * an inner class it reaches the activity's intent, strings and finish.
     */
    private class ProgressReportTask extends SilentReportTask {

        public AlertDialog progressDialog;
        public ReportCrashActivity activity;

        public ProgressReportTask(CrashReporter handler) {
            super(handler);
        }

        @Override
        public Boolean doInBackground(Params... params) {
            // Sends through the activity's current reporter rather than the one passed to the
            // constructor.
            return getReporter().send(params[0].url, params[0].name);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            activity = ReportCrashActivity.this;
            // Registers this task in the activity before showing progress, so a rotation during
            // the send can retain it.
            setSendTask(this);
            showProgress();
        }

        @Override
        public void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            onSendFinished(result);
        }

        @Override
        public void onCancelled() {
            // A null result marks cancellation: the dialog is closed and the activity finishes
            // with no toast and no dispose.
            onSendFinished(null);
        }

        public void showProgress() {
            if (progressDialog == null) {
                progressDialog = AlertDialogBuilder.createProgressDialog(ReportCrashActivity.this, getString(R.string.please_wait));
            }
            // Not cancelable, so the user cannot dismiss the wait dialog while the send is still
            // running.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        public final void onSendFinished(Boolean crashReportWasSent) {
            progressDialog.dismiss();
            progressDialog = null;

            activity.setSendTask(null);
            // A true result shows report_sent and disposes the report. A false result shows the
            // network error and keeps the stored report.
            if (crashReportWasSent != null) {
                int message = crashReportWasSent ? R.string.report_sent : R.string.error_network_connection;
                // The toast appears only for the asking flow; the same "should.ask" extra,
                // defaulting to true, decides it.
                if (getIntent().getBooleanExtra("should.ask", true))
                    new Toaster(ReportCrashActivity.this, message, Toast.LENGTH_LONG).toast.show();
                if (crashReportWasSent) {
                    getReporter().dispose();
                }
            }
            finish();
        }
    }

    /**
     * A send with no UI, used directly when the user is not to be asked. A true result disposes
     * the report; a false one keeps it for a later attempt.
     */
    private static class SilentReportTask extends AsyncTask<Params, Void, Boolean> {
        public final CrashReporter reporter;

        public SilentReportTask(CrashReporter reporter) {
            this.reporter = reporter;
        }

        @Override
        public Boolean doInBackground(Params... params) {
            Params p = params[0];
            return reporter.send(p.url, p.name);
        }

        @Override
        public void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // The result is unboxed here, so a null from send would throw.
            if (result) reporter.dispose();
        }
    }

    private ReportCrashActivity.ProgressReportTask setSendTask(ReportCrashActivity.ProgressReportTask sendTask) {
        this.sendTask = sendTask;
        return sendTask;
    }

    private CrashReporter getReporter() {
        return crashReporter;
    }

    public static class Params implements Parcelable {
        /**
         * Parceling relies on writeToParcel and the Parcel constructor using the same field order:
         * name first, then url.
         */
        public static final Parcelable.Creator<Params> CREATOR = new ParamsCreator();
        public final String name;
        public final String url;

        public Params(String name, String url) {
            this.name = name;
            this.url = url;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }

            if (o == null) {
                return false;
            }

            if (!(o instanceof Params)) {
                return false;
            }

            final Params obj = (Params) o;
            // Fields are compared with ObjectUtils.equal so that null names or URLs can be
            // compared.
            if (!ObjectUtils.equal(this.name, obj.name))

                return false;
            if (!ObjectUtils.equal(this.url, obj.url))

                return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Mixes both fields and treats null as 0. For example, a null name with URL "a" gives
            // 0 * 31 + 97 = 97.
            return (name != null ? name.hashCode() : 0) * 31 + (url != null ? url.hashCode() : 0);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(url);
        }

        public Params(Parcel in) {

            this.name = in.readString();
            this.url = in.readString();
        }
    }


    /**
     * Convenience overload: builds a fresh reporter from the analytics source and never disposes
     * on dialog cancel.
     */
    public static void reportCrash(Context context, AnalyticsManager source, String url, String name) {
        reportCrash(context, url, name, new CrashReporter(context, source), false);
    }

    public static void reportCrash(Context context, String url, String name, CrashReporter handler, boolean disposeOnCancel) {

        // Whether to ask comes from the reporter's stored preferences here, while the activity
        // reads the intent extra with the same key.
        boolean shouldAsk = handler.getPreferences().getBoolean("should.ask", true);
        Params p = new Params(name, url);

        final SharedPreferences store = handler.getPreferences();
        // A null stack trace means no crash was recorded, and the method then does nothing at all.
        final String stackTrace = store.getString("stacktrace", null);
        final String message = store.getString("message", "");
        final String thread = store.getString("thread", "");
        final String st = stackTrace;
        if (st != null) CrashReporter.LOG.a("Crashlog: {} {} {}", st, message, thread);

        if (st != null) {
            if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
                new Toaster(context, R.string.report_crash_message, Toast.LENGTH_LONG).toast.show();
                handler.dispose();
                return;
            }
            if (shouldAsk) {
                Intent i = new Intent(context, ReportCrashActivity.class);
                i.putExtra("params", p);
                i.putExtra("extra.dispose_handler_on_dialog_cancel", disposeOnCancel);
                context.startActivity(i);
            } else {
                // The silent send runs on the caller's context without starting the activity.
                new SilentReportTask(handler).execute(p);
            }
        }
    }
}
