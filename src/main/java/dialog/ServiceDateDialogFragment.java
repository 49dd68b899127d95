/*
 * Shows a date picker set from epoch milliseconds in the "key.extra_data" argument. onAttach takes
 * the host activity as the callback. The two buttons use DatePickerClickListener, kind 0 to
 * confirm and kind 1 to cancel. That listener reads and writes this fragment's calendar,
 * datePicker, date and listener fields directly, so they stay public.
 */
package dialog;

import app.settings.servicetime.ServiceTimeCallback;

import app.ui.StyledAlertBuilder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

import app.dialogs.BaseDialogFragment;

import app.util.StringUtils;

@SuppressLint(value={"InflateParams", "NewApi"})
public class ServiceDateDialogFragment
extends BaseDialogFragment {
    public Calendar calendar;
    public DatePicker datePicker;
    public ServiceTimeCallback listener;
    // Holds the current time until a confirm replaces it with the picked date.
    public Date date = new Date();

    public static String formatTwoDigits(int n) {
        if (n < 10) {
            return StringUtils.concat(n, "0");
        }
        return StringUtils.concat(n, "");
    }

    @Override
    public final void onAttach(Activity activity) {
        // The cast throws ClassCastException if the host does not implement ServiceTimeCallback.
        this.listener = (ServiceTimeCallback)activity;
        super.onAttach(activity);
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
        // A cancel closes the host activity too, matching the negative button's path.
        this.dismiss();
        this.getActivity().finish();
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        super.onCreate(bundle);
        // The confirm listener sets this calendar's date fields, so its time of day is the moment
        // the dialog was built.
        this.calendar = Calendar.getInstance();
        StyledAlertBuilder styledAlertBuilder = StyledAlertBuilder.of(this.getActivity());
        View view = this.getActivity().getLayoutInflater().inflate(2131558510, null);
        styledAlertBuilder.setView(view);
        this.datePicker = (DatePicker)view.findViewById(2131362233);
        Calendar initial = Calendar.getInstance();
        initial.setTime(new Date(this.getArguments().getLong("key.extra_data")));
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH in the default time zone.
        this.datePicker.updateDate(initial.get(1), initial.get(2), initial.get(5));
        // Hides the calendar view so only the date fields are shown.
        this.datePicker.setCalendarViewShown(false);
        styledAlertBuilder.setTitle(2131953394).setPositiveButton(2131952908, new DatePickerClickListener(this, 0)).setNegativeButton(2131951825, new DatePickerClickListener(this, 1));
        return styledAlertBuilder.create();
    }
}
