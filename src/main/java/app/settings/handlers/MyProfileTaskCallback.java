/*
 * Splits into two roles by kind. Kind 0 follows a job tied to the save button: success shows a
 * short toast and finishes the activity, failure shows an error dialog, and both failure and
 * cancellation stop the save button's progress. Any other kind follows the profile load: success
 * stores the received profile, while failure or cancellation hides the content and the save
 * button.
 */
package app.settings.handlers;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import account.sync.CancelListener;
import account.sync.CancellableTask;
import app.errors.ResponseErrorException;
import app.jobs.JobListener;
import views.ViewUtils;
import messages.ResourceException;

import com.welrira.net.protocol.response.ProfileResponse;
import com.welrira.ui.activity.menus.settings.MyProfileActivity;

/**
 * Job callbacks for {@link MyProfileActivity}.
 */
public final class MyProfileTaskCallback implements JobListener, CancelListener {
   public final int kind;
   public final MyProfileActivity activity;

   public MyProfileTaskCallback(MyProfileActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onCancelled(CancellableTask task) {
      switch(this.kind) {
      case 0:
         // Only the save progress stops; the content stays as it was.
         this.activity.saveButton.hideProgress();
         break;
      default:
         MyProfileActivity activity = this.activity;
         activity.progressButton.hideProgress();
         // 8 is View.GONE; onError runs the same teardown.
         activity.contentView.setVisibility(8);
         activity.saveButton.setVisibility(8);
      }

   }

   @Override
   public final void onValue(CancellableTask task, Object result) {
      switch(this.kind) {
      case 0: {
         MyProfileActivity activity = this.activity;
         String string = activity.getResources().getString(2131953355);
         View view = LayoutInflater.from(activity).inflate(2131558769, null);
         TextView textView = (TextView)view.findViewById(2131363524);
         ViewUtils.styleToastText(textView);
         textView.setText(string);
         Toast toast;
         // Duration 0 is a short toast; API 30 and later get a plain text toast instead of the
         // styled view.
         if (Build.VERSION.SDK_INT >= 30) {
            toast = Toast.makeText(activity, string, 0);
         } else {
            toast = new Toast(activity);
            toast.setDuration(0);
            toast.setView(view);
         }

         toast.show();
         // Closes the screen once the save has succeeded.
         activity.finish();
         break;
      }
      default:
         ProfileResponse response = (ProfileResponse)result;
         MyProfileActivity activity = this.activity;
         // Throws IllegalStateException off the main thread, before the profile fields change.
         activity.requireMainThread();
         // getProfile() is called twice: one result is kept as originalProfile, and the other is
         // kept as profile and displayed.
         activity.originalProfile = response.getProfile();
         activity.showProfile(activity.profile = response.getProfile());
      }

   }

   @Override
   public final void onError(CancellableTask task, ResourceException error) {
      switch(this.kind) {
      case 0: {
         boolean isResponseError = error instanceof ResponseErrorException;
         MyProfileActivity activity = this.activity;
         String message;
         // Server errors carry their own text; anything else shows a generic message.
         if (isResponseError) {
            message = error.getString(activity.getResources());
         } else {
            message = activity.getString(2131952082);
         }

         activity.showErrorDialog(message);
         activity.saveButton.hideProgress();
         break;
      }
      default:
         boolean isResponseError = error instanceof ResponseErrorException;
         MyProfileActivity activity = this.activity;
         // Only server errors get a toast; other failures just tear the view down.
         if (isResponseError) {
            String message = error.getString(activity.getResources());
            View view = LayoutInflater.from(activity).inflate(2131558769, null);
            TextView textView = (TextView)view.findViewById(2131363524);
            ViewUtils.styleToastText(textView);
            textView.setText(message);
            Toast toast;
            if (Build.VERSION.SDK_INT >= 30) {
               toast = Toast.makeText(activity, message, 1);
            } else {
               toast = new Toast(activity);
               toast.setDuration(1);
               toast.setView(view);
            }

            toast.show();
         }

         activity.progressButton.hideProgress();
         activity.contentView.setVisibility(8);
         activity.saveButton.setVisibility(8);
      }

   }

   /**
    * Not tied to kind: it always reports the generic error and stops the save progress.
    */
   public void onCancel() {
      MyProfileActivity activity = this.activity;
      activity.showErrorDialog(activity.getString(2131952082));
      activity.saveButton.hideProgress();
   }
}
