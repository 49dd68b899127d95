/*
 * Serves as one click listener for many screens: the branch chosen at construction says what type
 * the target is and which action a click runs. Branches 0 to 11 each cast the target to a fixed
 * type, and every other value treats it as a BaseSettingsActivity. A target of the wrong type for
 * its branch fails with a ClassCastException only when the view is clicked.
 */
package app.lannetra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.welrira.permissions.NotificationsPermissionActivity;
import com.welrira.ui.activity.bottom_panel.BottomPanelTouchInterceptView;
import com.welrira.ui.activity.gps_network_availability.GpsNetworkAvailabilityBar;
import com.welrira.ui.activity.menus.settings.GoogleAcountActivity;
import com.welrira.ui.activity.menus.settings.MyProfileActivity;

import app.flow.Flavor;
import app.dialog4.CleanupConfirmDialog;
import app.dialog4.FlagsDialogFragment;
import app.dialog4.PermissionEntry;
import app.dialog4.ScreenHolder;
import app.support.DateFormatter;
import app.permission.ServiceBoundActivity;
import app.cache.scope.NcsScope;
import belvador.ui.EnableRefreshContinuation;
import belvador.ui.TripsViewModel;
import app.about.AboutDialogFragment;
import app.settings.handlers.ProfileScreenBase;
import app.settings.prefs.PackagePreferenceStore;
import app.consents.BackButtonFragment;
import app.menu.ConsentViewHolder;
import app.dialog3.NotificationPermissionRequester;
import app.events.ActionParser;
import analytics.EventTracker;
import app.dialogs.IntroPagesDialogFragment;
import app.sheets.SheetHost;
import app.sheets.SupportSheet;
import app.settings.BaseSettingsActivity;
import pl.welrira.market.R;

public final class ClickDispatcher implements View.OnClickListener {
   /**
    * Picks the switch case in onClick; it never changes after construction.
    */
   public final int branch;
   public final Object target;

   public ClickDispatcher(Object target, int branch) {
      this.branch = branch;
      this.target = target;
   }

   @Override
   public final void onClick(View v) {
      Class noActivity = null;
      Object target = this.target;
      switch (this.branch) {
         case 0: {
            // Refresh is enabled through the view model on a new scope backed by the IO
            // dispatcher, and the click returns without waiting for that work.
            TripsViewModel viewModel = ((TripsListFragment)target).getViewModel();
            viewModel.getClass();
            kotlinx.coroutines.CoroutineDispatcher dispatchers = kotlinx.coroutines.Dispatchers.getDefault();
            kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
            NcsScope.launchInScope(new NcsScope(dispatcher), null, new EnableRefreshContinuation(viewModel, null), 3);
            return;
         }
         case 1: {
            FlagsDialogFragment screen = ((ScreenHolder)target).screen;
            StringBuilder message = (new StringBuilder(screen.getString(R.string.permissions_telephony_info))).append("\n\n");
            // Bit mask of the positions of granted entries; for example, granted entries at
            // positions 1 and 4 give 5.
            int resetFlags = 0;

            // Each granted entry adds its label on its own line to the message, below the
            // telephony info text.
            for (PermissionEntry entry : screen.items) {
               if (entry.granted) {
                  resetFlags |= entry.position;
                  message.append((CharSequence)entry.label).append('\n');
               }
            }

            androidx.fragment.app.FragmentActivity activity = screen.getActivity();
            // Any granted entry with a non-zero position asks for confirmation instead of closing
            // the screen.
            if (resetFlags != 0) {
               // While the activity is not resumed, the click does nothing and no dialog is shown.
               if (((ServiceBoundActivity)activity).resumed) {
                  String text = message.toString();
                  CleanupConfirmDialog dialog = new CleanupConfirmDialog();
                  Bundle arguments = new Bundle();
                  arguments.putString("extra.message", text);
                  arguments.putInt("extra.reset_flags", resetFlags);
                  dialog.setArguments(arguments);
                  dialog.show(activity.getSupportFragmentManager(), "cleanup_dialog");
               }
            } else {
               // With nothing to reset, the screen closes at once, together with its activity.
               screen.dismiss();
               activity.finish();
            }
            return;
         }
         case 2: {
            FlagsDialogFragment screen = ((ScreenHolder)target).screen;
            screen.dismiss();
            screen.getActivity().finish();
            return;
         }
         case 3: {
            ConsentViewHolder holder = (ConsentViewHolder)target;
            // The click is tracked before the permission request starts; both services come from
            // lazy holders on the view holder.
            ActionParser.trackEvent("consents_exclamation_clicked", null, null, 28, (EventTracker)((kotlin.Lazy)holder.itemService).getValue());
            NotificationPermissionRequester requester = NotificationsPermissionActivity.settingsHelper;
            PackagePreferenceStore preferences = (PackagePreferenceStore)((kotlin.Lazy)holder.userService).getValue();
            requester.getClass();
            NotificationPermissionRequester.requestPermission(preferences, holder.activity, null);
            return;
         }
         case 4: {
            // A fragment that is no longer attached has no activity, and the click is then
            // ignored.
            androidx.fragment.app.FragmentActivity activity = ((BackButtonFragment)target).getActivity();
            if (activity != null) {
               androidx.activity.OnBackPressedDispatcher backDispatcher = activity.getOnBackPressedDispatcher();
               if (backDispatcher != null) {
                  backDispatcher.onBackPressed();
               }
            }

            return;
         }
         case 5:
            BottomPanelTouchInterceptView.togglePanel((BottomPanelTouchInterceptView)target);
            return;
         case 6:
            DateFormatter.open(((AboutDialogFragment)target).getContext());
            return;
         case 7: {
            int requestCode = GoogleAcountActivity.requestCode;
            GoogleAcountActivity activity = (GoogleAcountActivity)target;
            // The action is tracked even when the activity is not resumed and nothing is started.
            ProfileScreenBase.trackAction(25);
            if (activity.resumed) {
               // The profile screen is chosen only when the Google flavor flag is set.
               Class activityClass = Flavor.GOOGLE.isGoogle ? MyProfileActivity.class : noActivity;
               activity.startActivity(new Intent(activity, activityClass));
            }

            return;
         }
         case 8:
            ((IntroPagesDialogFragment)target).dismiss();
            return;
         case 9:
            ((SheetHost)target).behavior.L(4);
            return;
         case 10: {
            org.slf4j.Logger sheetLogger = SupportSheet.logger;
            DateFormatter.open(((SupportSheet)target).requireContext());
            return;
         }
         case 11:
            ((GpsNetworkAvailabilityBar)target).viewModel.handleClick();
            return;
         // Every branch value above 11, and any negative one, lands here.
         default:
            ((BaseSettingsActivity)target).onBackPressed();
            return;
      }
   }
}
