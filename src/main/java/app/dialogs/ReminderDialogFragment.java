/*
 * Reminder dialog that reads a ReminderArgs from the "message" argument and shows its text. When a
 * setting key is present, it also shows a checkbox bound to that preference. On dismissal it sends
 * a broadcast carrying the from-settings flag, then tells the hosting PoiList activity to
 * continue.
 */
package app.dialogs;

import app.ui.StyledAlertBuilder;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import widgets.UiComponents;
import app.core2.ServiceAction;
import app.dialog2.DialogClickHandler;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey2;
import app.support.DateFormatter;
import app.ui.dialog.DialogButtonListener;
import consent.ConsentToggleListener;

public class ReminderDialogFragment extends BaseDialogFragment {
      @Override
      public final Dialog onCreateDialog(Bundle savedInstanceState) {
            Bundle arguments = this.getArguments();
            // Arguments are required; checkNotNull throws when they are absent.
            Intrinsics.checkNotNull(arguments);
            ReminderArgs reminder = (ReminderArgs) UiComponents.getParcelableCompat(arguments, "message", ReminderArgs.class);
            View view = this.getActivity().getLayoutInflater().inflate(2131558914, null);
            // reminder.code is used as the string resource id for the text.
            DateFormatter.applyText((TextView)view.findViewById(2131362784), this.getActivity().getString(reminder.code));
            CheckBox checkBox = (CheckBox)view.findViewById(2131362094);
            SettingKey2 setting = reminder.payload;
            // Without a setting key, the checkbox is set to GONE and no preference store or
            // listener is created.
            if (setting != null) {
                  PreferenceStore store = new PackagePreferenceStore(this.getActivity());
                  // The box starts from the stored value. The listener receives both the store and
                  // the whole ReminderArgs.
                  checkBox.setChecked(store.getBoolean(setting));
                  checkBox.setVisibility(0);
                  ConsentToggleListener listener = new ConsentToggleListener(1, store, reminder);
                  checkBox.setOnCheckedChangeListener(listener);
            } else {
                  checkBox.setVisibility(8);
            }

            StyledAlertBuilder builder = StyledAlertBuilder.of(this.getActivity());
            builder.setTitle(2131953426).setView(view);
            builder.setNegativeButton(2131951825, new DialogButtonListener(10)).setPositiveButton(2131953403, new DialogClickHandler(this.getActivity(), 26));
            return builder.create();
      }

      @Override
      public final void onDismiss(DialogInterface dialog) {
            Bundle arguments = this.getArguments();
            Intrinsics.checkNotNull(arguments);
            ReminderArgs reminder = (ReminderArgs) UiComponents.getParcelableCompat(arguments, "message", ReminderArgs.class);
            FragmentActivity activity = this.getActivity();
            boolean fromSettings = reminder.fromSettings;
            // The broadcast goes out before the host callbacks, with fromSettings under
            // "extra.from_settings".
            ServiceAction.sendBroadcast(activity, ServiceAction.ROAMING_HANDLED.createIntent().putExtra("extra.from_settings", fromSettings));
            // The activity must be a PoiList. A null activity skips both calls, and
            // onRoamingHandled always runs before proceed.
            PoiList host = (PoiList) this.getActivity();
            if (host != null) {
                  host.onRoamingHandled();
                  host.proceed();
            }

            super.onDismiss(dialog);
      }
}
