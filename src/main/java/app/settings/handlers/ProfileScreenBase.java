/*
 * Base activity that holds the profile screen's state. It loads the profile through a
 * StaticRequest once the context service is bound, or when a refresh is asked for. onRefresh and
 * onServiceBound cast this to MyProfileActivity, so they only work in that subclass.
 */
package app.settings.handlers;

import android.os.Looper;
import android.view.View;

import account.sync.StaticRequest;
import app.controllers.ScreenController;
import app.dialog2.DialogClickHandler;
import app.dialogs.RefreshHandler;
import app.helpers.ScreenHelper;
import app.jobs.JobExecutor;
import app.model.UserProfile;
import app.permission.ServiceBoundActivity;
import app.ui.StyledAlertBuilder;
import app.ui.dialog.DialogButtonListener;

import com.welrira.services.context.ContextService;
import com.welrira.ui.activity.menus.settings.MyProfileActivity;
import com.welrira.view.ProgressButton;

public abstract class ProfileScreenBase extends ServiceBoundActivity implements RefreshHandler {
   /**
    * Null until a profile has been loaded; onServiceBound only loads while it is null.
    */
   public UserProfile profile;
   public View contentView;
   public ProgressButton progressButton;
   public ScreenHelper screenHelper;
   public ScreenController screenController;
   /** The signed-in user's session; reset() signs the user out. */
   public final UserSession session = new UserSession();
   /** Opens the start screen once the user has signed out. */
   public final StartNavigator navigator = new StartNavigator();

   public final void requireMainThread() {
      if (Looper.myLooper() == Looper.getMainLooper()) {
         return;
      }

      throw new IllegalStateException("You should call this only in main thread!");
   }

   public final void showErrorDialog(String message) {
      // The dialog is shown only while resumed; otherwise the message is dropped.
      if (this.resumed) {
         StyledAlertBuilder.of(this).setMessage(message).setNegativeButton(2131952908, new DialogButtonListener(5)).setPositiveButton(2131951868, new DialogClickHandler(this, 13)).show();
      }

   }

   public void onRefresh(View view) {
      MyProfileActivity activity = (MyProfileActivity)this;
      activity.requireMainThread();
      JobExecutor executor = activity.requestExecutor;
      // With no executor yet, neither the job nor the progress indicator starts.
      if (executor != null) {
         executor.submitHostedJob(new StaticRequest(), activity);
         activity.showProgress();
      }

   }

   @Override
   public void onServiceBound(ContextService service, boolean connected) {
      // Registers with the service's job center before any load is submitted.
      super.onServiceBound(service, connected);
      this.requireMainThread();
      MyProfileActivity activity = (MyProfileActivity)this;
      service.jobCenter.register(activity, true);
      // A rebind after the profile has loaded does not fetch it again.
      if (this.profile == null) {
         activity.requireMainThread();
         JobExecutor executor = activity.requestExecutor;
         if (executor != null) {
            executor.submitHostedJob(new StaticRequest(), activity);
            activity.showProgress();
         }
      }

   }
}
