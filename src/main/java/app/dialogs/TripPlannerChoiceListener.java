/*
 * Save handler for ServiceTimeDialog that acts on the trip planner activity it reaches through the
 * dialog's callbacks. It converts the stored mode with ActionType.ordinal and branches on the
 * result. 0 recomputes the route. 1 resets the plan and hands the service-time params and waypoint
 * index to the activity in an Intent for ServiceTimeActivity. 2 only resets the plan, and any
 * other value does nothing.
 */
package app.dialogs;

import app.enums.ActionType;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.welrira.ui.activity.menus.fragments.TripPlannerActivity;
import com.welrira.ui.activity.misc.ServiceTimeActivity;

public final class TripPlannerChoiceListener implements DialogInterface.OnClickListener {
    public final ServiceTimeDialog dialog;
    public final int mode;
    public final ServiceTimeParams serviceTimeData;
    public final int waypointId;

    public TripPlannerChoiceListener(ServiceTimeDialog dialog, int i, ServiceTimeParams serviceTimeParams, int i2) {
        this.dialog = dialog;
        this.mode = i;
        this.serviceTimeData = serviceTimeParams;
        this.waypointId = i2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // callbacks is set in the dialog's onAttach, so the dialog must already be attached; a
        // host other than TripPlannerActivity throws ClassCastException here.
        TripPlannerActivity activity = (TripPlannerActivity) this.dialog.callbacks;
        activity.getClass();
        int b = ActionType.ordinal(this.mode);
        if (b != 0) {
            if (b != 1) {
                if (b == 2) {
                    activity.routePlan.reset();
                    return;
                }
                return;
            }
            activity.routePlan.reset();
            Intent intent = new Intent(activity, ServiceTimeActivity.class);
            // The bundle keys here must match the keys the receiving activity reads.
            Bundle bundle = new Bundle();
            bundle.putSerializable("stop_and_interval_param", this.serviceTimeData);
            bundle.putInt("index_param", this.waypointId);
            intent.putExtras(bundle);
            activity.deliverResult(2312, intent);
            return;
        }
        activity.computeRouteOrWarn();
    }
}
