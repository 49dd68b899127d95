/*
 * Click handler for the service-time preference rows, each opening
 * ServiceTimeDialogLauncherActivity in a different mode. The index chosen at construction maps 0
 * to mode 1 with the current interval, 1 and 2 to modes 2 and 3 with the start time, and any other
 * index to mode 4 with the stop time. Every branch reads the host activity and parameters from the
 * shared model and reports the click as handled by returning true.
 */
package app.settings.servicetime;

import androidx.preference.Preference;

import app.dialogs.ServiceTimeParams;
import app.settings.BaseSettingsActivity;

import com.welrira.ui.activity.misc.ServiceTimeDialogLauncherActivity;

import java.util.Calendar;
import java.util.Date;

public final class ServiceTimePreferenceListener implements Preference.OnPreferenceClickListener {

    /**
     * Values above 2 fall through to the stop-time branch.
     */
    public final int index;

    public final ServiceTimeSettingsModel model;

    public ServiceTimePreferenceListener(ServiceTimeSettingsModel model, int i10) {
        this.index = i10;
        this.model = model;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        switch (this.index) {
            case 0: {
                ServiceTimeSettingsModel settings = this.model;
                BaseSettingsActivity activity = settings.hostActivity();
                ServiceTimeParams serviceTimeParams = settings.serviceTimeParams();
                // The model must hold parameters by the time a row is clicked; a null value throws
                // here.
                kotlin.jvm.internal.Intrinsics.checkNotNull(serviceTimeParams);
                ServiceTimeDialogLauncherActivity.launchDialog(activity, 1, serviceTimeParams.interval);
                return true;
            }
            case 1: {
                ServiceTimeSettingsModel settings = this.model;
                BaseSettingsActivity activity = settings.hostActivity();
                ServiceTimeParams serviceTimeParams = settings.serviceTimeParams();
                kotlin.jvm.internal.Intrinsics.checkNotNull(serviceTimeParams);
                ServiceTimeDialogLauncherActivity.launchDialog(activity, 2,
                        serviceTimeParams.startCalendar != null ? serviceTimeParams.getStartMillis() : Long.valueOf(new Date().getTime()));
                return true;
            }
            case 2: {
                ServiceTimeSettingsModel settings = this.model;
                BaseSettingsActivity activity = settings.hostActivity();
                ServiceTimeParams serviceTimeParams = settings.serviceTimeParams();
                kotlin.jvm.internal.Intrinsics.checkNotNull(serviceTimeParams);
                ServiceTimeDialogLauncherActivity.launchDialog(activity, 3,
                        serviceTimeParams.startCalendar != null ? serviceTimeParams.getStartMillis() : Long.valueOf(new Date().getTime()));
                return true;
            }
            default: {
                ServiceTimeSettingsModel settings = this.model;
                BaseSettingsActivity activity = settings.hostActivity();
                ServiceTimeParams serviceTimeParams = settings.serviceTimeParams();
                kotlin.jvm.internal.Intrinsics.checkNotNull(serviceTimeParams);
                Calendar calendar = serviceTimeParams.stopCalendar;
                ServiceTimeDialogLauncherActivity.launchDialog(activity, 4,
                        calendar != null ? calendar.getTime() : Long.valueOf(new Date().getTime()));
                return true;
            }
        }
    }
}
