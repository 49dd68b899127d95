/*
 * A date-and-time picker dialog whose initial moment comes from the key.extra_data_0 argument in
 * epoch millis. An optional checkbox state comes from key.extra_data_1. The host activity must
 * implement ArgsCallback. DateTimeConfirmListener reads the pickers into the calendar and checked
 * fields and reports through that callback. Picker values saved in onSaveInstanceState take
 * priority over the argument values when the dialog is rebuilt.
 */
package app.dialog4;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

import app.dialogs.BaseDialogFragment;
import app.settings.handlers.ArgsCallback;

@SuppressLint({"InflateParams"})
public class DateTimeDialog extends BaseDialogFragment {
   public CheckBox checkBox;
   public Boolean checked;
   public Calendar calendar;
   public DatePicker datePicker;
   public ArgsCallback listener;
   public TimePicker timePicker;
   public int titleResource;

   public final void onAttach(Context context) {
      // The cast throws ClassCastException if the host context does not implement ArgsCallback.
      this.listener = (ArgsCallback)context;
      super.onAttach(context);
   }

   public final void onCancel(DialogInterface dialog) {
      super.onCancel(dialog);
      this.dismiss();
      this.requireActivity().finish();
   }

   public final Dialog onCreateDialog(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      AlertDialog.Builder builder = new AlertDialog.Builder(this.requireActivity());
      View view = this.requireActivity().getLayoutInflater().inflate(2131558511, (ViewGroup)null);
      builder.setView(view);
      this.calendar = Calendar.getInstance();
      // A missing argument reads as 0, so the calendar starts at epoch millisecond 0.
      this.calendar.setTime(new Date(this.getArguments().getLong("key.extra_data_0")));
      this.datePicker = (DatePicker)view.findViewById(2131362233);
      this.timePicker = (TimePicker)view.findViewById(2131363566);
      this.checkBox = (CheckBox)view.findViewById(2131361955);
      // The time picker follows the device's 12- or 24-hour setting.
      this.timePicker.setIs24HourView(DateFormat.is24HourFormat(this.getActivity()));
      int value;
      // After recreation the pickers show the user's saved choices. The calendar itself still
      // holds the argument time until the confirm button copies the picker values into it.
      if (savedInstanceState != null) {
         value = savedInstanceState.getInt("selected.hour.bundle");
         this.timePicker.setHour(value);
         value = savedInstanceState.getInt("selected.minute.bundle");
         this.timePicker.setMinute(value);
         this.datePicker.updateDate(savedInstanceState.getInt("selected.year.bundle"), savedInstanceState.getInt("selected.month.bundle"), savedInstanceState.getInt("selected.da.bundle"));
      } else {
         value = this.calendar.get(Calendar.HOUR_OF_DAY);
         this.timePicker.setHour(value);
         value = this.calendar.get(Calendar.MINUTE);
         this.timePicker.setMinute(value);
         this.datePicker.updateDate(this.calendar.get(Calendar.YEAR), this.calendar.get(Calendar.MONTH), this.calendar.get(Calendar.DAY_OF_MONTH));
      }

      // Maps the argument to a tri-state: 0 gives null with the checkbox hidden, 1 gives true, and
      // any other value gives false. For example, 2 shows the box unchecked.
      value = this.getArguments().getInt("key.extra_data_1");
      Boolean checked;
      if (value == 0) {
         checked = null;
      } else if (value == 1) {
         checked = true;
      } else {
         checked = false;
      }

      this.checked = checked;
      if (checked == null) {
         // 8 is View.GONE; 0 below is View.VISIBLE.
         this.checkBox.setVisibility(8);
      } else {
         this.checkBox.setChecked(checked);
         this.checkBox.setVisibility(0);
      }

      checked = this.checked;
      int titleResource;
      if (checked != null && checked) {
         titleResource = 2131953009;
      } else {
         titleResource = 2131953010;
      }

      this.titleResource = titleResource;
      // getDialog may still be null while the dialog is being built, so the title is also set on
      // the builder below.
      if (this.getDialog() != null) {
         this.getDialog().setTitle(this.titleResource);
      }

      builder.setTitle(this.titleResource);
      // Mode 0 confirms the selection; mode 1 closes the dialog and finishes the activity.
      view.findViewById(2131362237).setOnClickListener(new DateTimeConfirmListener(this, 0));
      view.findViewById(2131362236).setOnClickListener(new DateTimeConfirmListener(this, 1));
      return builder.create();
   }

   // These keys must match the ones read back in onCreateDialog, including the day key
   // "selected.da.bundle".
   public final void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      outState.putInt("selected.hour.bundle", this.timePicker.getHour());
      outState.putInt("selected.minute.bundle", this.timePicker.getMinute());
      outState.putInt("selected.year.bundle", this.datePicker.getYear());
      outState.putInt("selected.month.bundle", this.datePicker.getMonth());
      outState.putInt("selected.da.bundle", this.datePicker.getDayOfMonth());
   }
}
