/*
 * Job listener created by FacebookSessionTracker.findListener, kind 0 for FetchProfileStep results
 * and kind 1 for StringIdRequest results, so the profile fetch and the id request run as a chain.
 * Both kinds report job errors the same way through PacketSink.
 */
package app.settings.handlers;

import com.welrira.ui.activity.menus.settings.SettingsAccountActivity;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.Profile;

import account.sync.CancellableTask;
import account.sync.StringIdRequest;
import app.jobs.JobListenerAdapter;
import app.support.StringUtils;
import app.util.PacketSink;
import views.ViewUtils;
import messages.ResourceException;

/**
 * Job callbacks for {@link FacebookSessionTracker}: the fetched profile's id
 * is sent on through a {@link StringIdRequest}, whose result is then shown.
 */
public final class FacebookProfileTask extends JobListenerAdapter {
   public final int kind;
   public final FacebookSessionTracker tracker;
   /** Tracker whose activity shows job errors. */
   public final FacebookSessionTracker reportingTracker;

   public FacebookProfileTask(FacebookSessionTracker tracker, int kind) {
      super();
      this.kind = kind;
      this.tracker = tracker;
      this.reportingTracker = tracker;
   }

   @Override
   public final void onValue(CancellableTask task, Object result) {
      switch(this.kind) {
      case 0: {
         Profile profile = (Profile)result;
         FacebookSessionTracker tracker = this.tracker;
         // A missing profile sends a request with a null id, the same request the tracker sends on
         // logout. The tracker is the job host, so its findListener picks kind 1 for the reply.
         tracker.host.requestExecutor.submitHostedJob(new StringIdRequest(profile != null ? profile.getId() : null), tracker);
         break;
      }
      default:
         // The cast holds because findListener only makes kind 1 for StringIdRequest tasks.
         StringIdRequest request = (StringIdRequest)task;
         String id = request.itemId;
         FacebookSessionTracker tracker = this.tracker;
         tracker.userId = id;
         // The id is always stored, but the toast appears only while refreshPending is set. An
         // empty or null id selects the first text, and any other id selects the second.
         if (tracker.refreshPending) {
            int textId = StringUtils.isEmpty(id) ? 2131952153 : 2131952154;
            SettingsAccountActivity activity = tracker.activity;
            String string = activity.getResources().getString(textId);
            View view = LayoutInflater.from(activity).inflate(2131558769, null);
            TextView textView = (TextView)view.findViewById(2131363524);
            ViewUtils.styleToastText(textView);
            textView.setText(string);
            Toast toast;
            if (Build.VERSION.SDK_INT >= 30) {
               toast = Toast.makeText(activity, string, 1);
            } else {
               toast = new Toast(activity);
               toast.setDuration(1);
               toast.setView(view);
            }

            toast.show();
         }
      }

   }

   @Override
   public final void onError(CancellableTask task, ResourceException error) {
      // Errors from both kinds land here and are shown on the tracker's activity.
      PacketSink.showError(error, this.reportingTracker.activity, false);
   }
}
