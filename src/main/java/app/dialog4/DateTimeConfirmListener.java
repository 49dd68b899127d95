/*
 * Handles the two buttons of DateTimeDialog. Mode 0 copies the picker values into the dialog's
 * shared calendar and checked fields, updates the title, and reports the chosen time to the host's
 * ArgsCallback. Any other mode closes the dialog and its activity.
 */
package app.dialog4;

import android.view.View;

import java.util.Calendar;
import java.util.Date;

public final class DateTimeConfirmListener implements View.OnClickListener {
   public final int mode;
   public final DateTimeDialog dialog;

   public DateTimeConfirmListener(DateTimeDialog dialog, int mode) {
      this.mode = mode;
      this.dialog = dialog;
   }

   public final void onClick(View view) {
      switch (this.mode) {
         case 0:
            DateTimeDialog dialog = this.dialog;
            // Focus is cleared first, so a value still being typed into a picker field is applied
            // before the values are read below.
            dialog.timePicker.clearFocus();
            dialog.datePicker.clearFocus();
            dialog.calendar.set(Calendar.HOUR_OF_DAY, dialog.timePicker.getHour());
            Calendar calendar = dialog.calendar;
            calendar.set(calendar.MINUTE, dialog.timePicker.getMinute());
            calendar = dialog.calendar;
            calendar.set(calendar.YEAR, dialog.datePicker.getYear());
            calendar = dialog.calendar;
            calendar.set(calendar.MONTH, dialog.datePicker.getMonth());
            dialog.calendar.set(Calendar.DAY_OF_MONTH, dialog.datePicker.getDayOfMonth());
            // 0 is View.VISIBLE. checked follows the checkbox only while it is shown; when it is
            // hidden, checked stays null.
            if (dialog.checkBox.getVisibility() == 0) {
               dialog.checked = dialog.checkBox.isChecked();
            }

            // The title is chosen again so it matches the confirmed checkbox state: true gives the
            // first resource, null or false gives the second.
            Boolean checked = dialog.checked;
            int titleResource;
            if (checked != null && checked) {
               titleResource = 2131953009;
            } else {
               titleResource = 2131953010;
            }

            dialog.titleResource = titleResource;
            if (dialog.getDialog() != null) {
               dialog.getDialog().setTitle(dialog.titleResource);
            }

            // Example: a time of 5000 ms is sent as 5000 when unchecked and as -5000 when checked.
            long timeInMillis = dialog.calendar.getTimeInMillis();
            Boolean isChecked = dialog.checked;
            // a negative time marks the checked option
            if (isChecked != null && isChecked) {
               timeInMillis = -timeInMillis;
            }

            // new Date(x).getTime() returns x unchanged. The callback gets code 1 and the array
            // [time as Long, title resource as Integer].
            dialog.listener.onArgs(1, new Object[]{new Date(timeInMillis).getTime(), dialog.titleResource});
            return;
         // Used by the button wired with mode 1.
         default:
            DateTimeDialog closing = this.dialog;
            closing.dismiss();
            closing.requireActivity().finish();
      }
   }
}
