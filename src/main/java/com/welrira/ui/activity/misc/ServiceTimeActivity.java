/*
 * Hosts the service-time preference screen, and on finish normalises the ServiceTimeParams held by
 * the screen's model before returning them. With the limit checkbox off, both calendars are
 * cleared. With it on, missing calendars and a missing start date default to now, and the start
 * and stop times are moved onto the model's start date. A result intent with pendingIndex, the
 * params and paramIndex is set when the checkbox changed or a result was received.
 */
package com.welrira.ui.activity.misc;

import app.settings.servicetime.SettingsPreferenceFragment;
import app.settings.servicetime.ServiceTimeSettingsModel;

import android.content.Intent;
import android.os.Bundle;

import androidx.preference.CheckBoxPreference;

import java.util.Calendar;
import java.util.Date;

import app.dialogs.ServiceTimeParams;

import app.settings.BaseSettingsActivity;
import app.settings.BaseSettingsFragment;
import pl.welrira.market.R;

public class ServiceTimeActivity extends BaseSettingsActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(R.string.time_service_two_items_settings_button);
    }

    @Override
    public final BaseSettingsFragment createFragment() {
        return new SettingsPreferenceFragment();
    }


    @Override
    public final void finish() {
        ServiceTimeSettingsModel model = (ServiceTimeSettingsModel) getCurrentScreen();
        BaseSettingsActivity activity = model.hostActivity();
        CheckBoxPreference checkBoxPreference = (CheckBoxPreference) activity.findPreference(activity.getString(R.string.settingsServiceTimeLimit));
        boolean isChecked = checkBoxPreference.isChecked();
        // A changed checkbox forces pendingIndex to -1, which also makes sure the result below is
        // sent.
        if (model.initialCheckState != isChecked) {
            model.pendingIndex = -1;
        }

        ServiceTimeParams params = model.serviceTimeParams();
        if (!isChecked) {
            params.startCalendar = null;
            params.stopCalendar = null;
        } else {
            long time = System.currentTimeMillis();

            // Missing calendars default to the current instant, so the stop time copied below
            // always has a value.
            if (params.startCalendar == null) {
                Calendar startCalendar = Calendar.getInstance();
                startCalendar.setTimeInMillis(time);
                params.startCalendar = startCalendar;
            }

            if (params.stopCalendar == null) {
                Calendar stopCalendar = Calendar.getInstance();
                stopCalendar.setTimeInMillis(time);
                params.stopCalendar = stopCalendar;
            }

            if (model.startDate == null) {
                model.startDate = new Date(time);
            }
            Calendar calendar = Calendar.getInstance();

            Date startDate = model.startDate;
            calendar.setTime(startDate);

            Calendar calendarStart = Calendar.getInstance();

            Date startTime = params.startTime();

            calendarStart.setTime(startTime);

            Calendar calendarStop = Calendar.getInstance();

            Calendar stopCalendar = params.stopCalendar;
            calendarStop.setTime(stopCalendar != null ? stopCalendar.getTime() : null);

            // Fields 5, 2 and 1 are Calendar.DATE, MONTH and YEAR, so only the day is replaced and
            // the time of day is kept.
            calendarStart.set(5, calendar.get(5));
            calendarStart.set(2, calendar.get(2));
            calendarStart.set(1, calendar.get(1));

            calendarStop.set(5, calendar.get(5));
            calendarStop.set(2, calendar.get(2));
            calendarStop.set(1, calendar.get(1));
            params.startCalendar = calendarStart;
            params.stopCalendar = calendarStop;

            // A stop earlier than start means the interval crosses midnight, so stop moves one day
            // ahead: start 22:00 and stop 06:00 on one date become 06:00 the next day. Equal times
            // stay on the same day.
            if (calendarStart.compareTo(calendarStop) > 0) {
                calendarStop.add(5, 1);
                params.stopCalendar = calendarStop;
            }
        }

        // Otherwise setResult is not called here before finishing.
        if (model.pendingIndex == -1 || model.resultReceived) {
            Intent intent = new Intent();
            intent.putExtra("result", model.pendingIndex);

            Bundle bundle = new Bundle();
            bundle.putSerializable("stop_and_interval_param", params);
            bundle.putInt("index_param", model.paramIndex);
            intent.putExtras(bundle);
            activity.setResult(RESULT_OK, intent);
        }
        super.finish();
    }
}
