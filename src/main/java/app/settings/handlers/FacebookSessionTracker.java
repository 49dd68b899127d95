/*
 * Keeps a login flag in step with the Facebook access token and acts as job host for the requests
 * that follow a change. refreshSession starts FetchProfileStep when the token turns valid, and a
 * StringIdRequest with a null id when it turns invalid. findListener then routes each result to a
 * FacebookProfileTask of the matching kind.
 */
package app.settings.handlers;

import com.welrira.ui.activity.menus.settings.SettingsAccountActivity;

import com.facebook.AccessToken;

import account.sync.CancellableTask;
import account.sync.StringIdRequest;
import app.jobs.JobExecutor;
import app.jobs.JobHost;
import app.jobs.JobListener;
import app.permission.ServiceBoundActivity;

/**
 * Tracks the Facebook login state. When the user logs in, the current
 * profile is fetched; when the user logs out, a request without an id is sent.
 */
public final class FacebookSessionTracker implements JobHost {
   /**
    * Starts false, so a first refresh with a missing or expired token does nothing.
    */
   public boolean loggedIn;
   public String userId;
   public boolean refreshPending;
   public final SettingsAccountActivity host;
   public final SettingsAccountActivity activity;

   public FacebookSessionTracker(SettingsAccountActivity host) {
      this.host = host;
      this.activity = host;
   }

   @Override
   public final JobListener findListener(CancellableTask task) {
      if (task instanceof FetchProfileStep) {
         return new FacebookProfileTask(this, 0);
      }
      if (task instanceof StringIdRequest) {
         return new FacebookProfileTask(this, 1);
      }
      return null;
   }

   public final void refreshSession(AccessToken token, ServiceBoundActivity activity) {
      JobExecutor executor = this.host.requestExecutor;
      // Without an executor nothing changes, not even loggedIn, so a later call still sees the
      // transition and retries it.
      if (executor != null) {
         boolean valid;
         if (token != null && !token.isExpired()) {
            valid = true;
         } else {
            valid = false;
         }

         if (this.loggedIn != valid) {
            this.loggedIn = valid;
            CancellableTask task;
            if (valid) {
               task = new FetchProfileStep();
            } else {
               task = new StringIdRequest(null);
            }

            // While refreshPending is set, the job runs with a progress message on the given
            // activity; otherwise it runs in the background.
            if (this.refreshPending) {
               executor.runHostedJobWithProgress(task, this, activity, activity.getString(2131953018));
               return;
            }

            executor.submitHostedJob(task, this);
         }
      }

   }

   @Override
   public final void restartJob(String jobId, boolean isRunning, CancellableTask finishedTask) {
   }
}
