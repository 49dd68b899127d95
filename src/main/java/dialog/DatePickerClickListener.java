/*
 * Handles both buttons of the service-date dialog. Kind 0 reads the picker into the fragment's
 * calendar and date, then reports the date to the host activity as result code 2 with epoch
 * milliseconds. Any other kind dismisses the dialog and finishes the host activity.
 */
package dialog;

import android.content.DialogInterface;

import com.welrira.ui.activity.misc.ServiceTimeDialogLauncherActivity;

public final class DatePickerClickListener implements DialogInterface.OnClickListener {
    // 0 confirms the picked date, any other value cancels the dialog
    public final int kind;
    public final ServiceDateDialogFragment owner;

    public DatePickerClickListener(ServiceDateDialogFragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ServiceDateDialogFragment fragment = this.owner;
        switch (this.kind) {
            case 0: {
                // Clearing focus commits a value still being typed into the picker's fields before
                // the day, month and year are read.
                fragment.datePicker.clearFocus();
                int day = fragment.datePicker.getDayOfMonth();
                int month = fragment.datePicker.getMonth();
                int year = fragment.datePicker.getYear();
                // DatePicker and Calendar both count months from zero, so the values pass straight
                // through. Hour, minute and second keep what the calendar already held, which is
                // the time it was created in onCreateDialog.
                fragment.calendar.set(year, month, day);
                fragment.date = fragment.calendar.getTime();
                fragment.calendar.setTime(fragment.date);
                ((ServiceTimeDialogLauncherActivity) fragment.listener).onDialogResult(2, fragment.date.getTime());
                return;
            }
            default: {
                fragment.dismiss();
                fragment.getActivity().finish();
                return;
            }
        }
    }
}
