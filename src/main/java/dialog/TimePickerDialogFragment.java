/*
 * Shows a 24-hour time picker set from epoch milliseconds in "key.extra_data". The
 * "key.helper_data" string is parsed by ActionParser.codeFor into a type. That type chooses the
 * title and goes to the click handler of one view inside the layout. onAttach takes the host as
 * ServiceTimeCallback, and a cancel closes both the dialog and the host activity.
 */
package dialog;

import app.action.ActionParser;

import app.settings.servicetime.ServiceTimeCallback;

import app.enums.ActionType;

import app.ui.StyledAlertBuilder;

import app.search2.ClickHandler;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TimePicker;

import java.util.Date;

import app.dialogs.BaseDialogFragment;

import app.util.StringUtils;

@SuppressLint(value={"InflateParams"})
public class TimePickerDialogFragment
extends BaseDialogFragment {
    public ServiceTimeCallback listener;
    public Date time;
    public TimePicker timePicker;

    public static String formatTwoDigits(int n) {
        if (n < 10) {
            return StringUtils.concat(n, "0");
        }
        return StringUtils.concat(n, "");
    }

    // Joins the local-time hours and minutes of the Date with a colon, each formatted through
    // formatTwoDigits.
    public static String formatTime(Date date) {
        return TimePickerDialogFragment.formatTwoDigits(date.getHours()) + ":" + TimePickerDialogFragment.formatTwoDigits(date.getMinutes());
    }

    @Override
    public final void onAttach(Activity activity) {
        this.listener = (ServiceTimeCallback)activity;
        super.onAttach(activity);
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
        this.dismiss();
        this.requireActivity().finish();
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        super.onCreate(bundle);
        // The saved-state parameter is reused to hold the arguments; nothing after this reads
        // saved state.
        bundle = this.requireArguments();
        int type = ActionParser.codeFor(bundle.getString("key.helper_data"));
        StyledAlertBuilder builder = StyledAlertBuilder.of(this.getActivity());
        View view = this.requireActivity().getLayoutInflater().inflate(2131558994, null);
        builder.setView(view);
        this.timePicker = (TimePicker)view.findViewById(2131363566);
        this.timePicker.setIs24HourView(Boolean.TRUE);
        // The parsed time stays in a field so later handlers can read the starting value.
        this.time = new Date(this.requireArguments().getLong("key.extra_data"));
        this.timePicker.setCurrentHour(this.time.getHours());
        this.timePicker.setCurrentMinute(this.time.getMinutes());
        // a zero type is not allowed
        if (type == 0) {
            // throw null raises a NullPointerException, so dialog creation aborts.
            throw null;
        }
        // Only ordinals 2 and 3 set a title; any other ordinal leaves the dialog untitled.
        switch (ActionType.ordinal(type)) {
            case 2: {
                builder.setTitle(2131953396);
                break;
            }
            case 3: {
                builder.setTitle(2131953395);
                break;
            }
            default: {
                break;
            }
        }
        // The same parsed type that chose the title is passed to this view's handler along with
        // this fragment.
        view.findViewById(2131362237).setOnClickListener(new ClickHandler(this, type, 4));
        view.findViewById(2131362236).setOnClickListener(new app.stats.ClickHandler(this, 21));
        return builder.create();
    }
}
