/*
 * Dialog for editing a waypoint's service time. newInstance packs a mode number, the
 * ServiceTimeParams, the waypoint id and a display string of waypoint names into the arguments.
 * onCreateDialog reads them back, shows the names and wires Save to TripPlannerChoiceListener. The
 * host must implement ServiceTimeCallbacks; onAttach casts it, and the listener reads it later.
 */
package app.dialogs;

import kotlin.jvm.internal.Intrinsics;

import util.HashUtil;
import app.ui.StyledAlertBuilder;
import app.ui.dialog.DialogButtonListener;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welrira.R;

@SuppressLint("InflateParams")
public class ServiceTimeDialog extends BaseDialogFragment {
    public ServiceTimeCallbacks callbacks;

    public static ServiceTimeDialog newInstance(int mode, ServiceTimeParams serviceTimeParams, int waypointId, String waypointsNames) {
        ServiceTimeDialog dialog = new ServiceTimeDialog();
        Bundle args = HashUtil.bundleOf("waypoints_names", waypointsNames);
        String modeName;
        // Modes 0 to 3 are stored as names, with 0 stored as null; any other value reaches throw
        // null, which throws NullPointerException.
        switch (mode) {
            case 0:
                modeName = null;
                break;
            case 1:
                modeName = "DO_OPTIMIZE";
                break;
            case 2:
                modeName = "ON_TIME_WINDOW";
                break;
            case 3:
                modeName = "CLEAN";
                break;
            default:
                throw null;
        }
        args.putString("mode", modeName);
        args.putSerializable("service_time_data", serviceTimeParams);
        args.putInt("waypoint_id", waypointId);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        callbacks = (ServiceTimeCallbacks) context;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        StyledAlertBuilder builder = StyledAlertBuilder.of(getActivity());
        View dialogLayout = getActivity().getLayoutInflater().inflate(R.layout.dialog_service_time_params, null);
        builder.setView(dialogLayout);

        String type = getArguments().getString("mode");
        int mode = 0;
        // Reverses newInstance's mapping: for example, 2 is stored as "ON_TIME_WINDOW" and read
        // back as 2; null or an unknown name falls back to 0.
        if ("DO_OPTIMIZE".equals(type)) {
            mode = 1;
        } else if ("ON_TIME_WINDOW".equals(type)) {
            mode = 2;
        } else if ("CLEAN".equals(type)) {
            mode = 3;
        }

        Bundle args = getArguments();
        // Throws if the fragment has no arguments.
        Intrinsics.checkNotNullParameter(args, "bundle");
        ServiceTimeParams params;
        // API 33 added the class-checked getSerializable overload; older releases use the untyped
        // call and a cast.
        if (Build.VERSION.SDK_INT >= 33) {
            params = (ServiceTimeParams) args.getSerializable("service_time_data", ServiceTimeParams.class);
        } else {
            params = (ServiceTimeParams) args.getSerializable("service_time_data");
        }

        int waypointId = getArguments().getInt("waypoint_id");

        ((TextView) dialogLayout.findViewById(R.id.dialog_waypoints_list)).setText(getArguments().getString("waypoints_names"));

        builder.setPositiveButton(R.string.save, new TripPlannerChoiceListener(this, mode, params, waypointId));
        builder.setNegativeButton(R.string.negative, new DialogButtonListener(10));
        builder.setTitle(getResources().getString(R.string.service_time));

        return builder.create();
    }
}
