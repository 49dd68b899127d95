/*
 * Shows a summary of trip settings with a countdown, driven by a PendingTask posted on a
 * main-looper Handler. The host must implement TripViewModelContract, and it is also cast to
 * RouteSettingsPreviewActivity. Cancelling sets result 1794 and finishes the host. The negative
 * button opens the temporary settings screen, and the positive button goes to a TaskClickListener.
 * When the ROUTE_SETTING_DIALOG_ALLOW preference is false, the dialog dismisses itself during
 * creation and hands the settings straight back to the host. Every exit path removes the pending
 * task from the handler.
 */
package app.about;

import app.model.RouteTypeList;

import app.ui.StyledAlertBuilder;

import app.settings.prefs.SettingKey2;
import app.settings.prefs.PackagePreferenceStore;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welrira.ui.activity.core.RouteSettingsPreviewActivity;

import java.util.concurrent.atomic.AtomicInteger;

import app.map.render.PendingTask;

import app.permission.ServiceBoundActivity;

import widgets.UiComponents;

import app.support.ParcelableChunk;

import org.slf4j.Logger;

import app.tripplanner.RouteDescriptionBuilder;

import trip.TripOptions;

import app.dialogs.BaseDialogFragment;

import app.navigation.TaskClickListener;

public final class RouteSettingsDialog extends BaseDialogFragment {
    /**
     * Created in onAttach. Every cancellation of pendingRefresh goes through it.
     */
    public Handler handler;
    /**
     * Built in onCreateDialog. It is removed from the handler in onDetach, on the negative button,
     * and when the dialog is skipped.
     */
    public PendingTask pendingRefresh;
    /**
     * onCancel and onCreateDialog cast this to RouteSettingsPreviewActivity, so the host must be
     * that class, not just any TripViewModelContract.
     */
    public TripViewModelContract host;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof TripViewModelContract) {
            this.host = (TripViewModelContract)context;
            this.handler = new Handler(Looper.getMainLooper());
            return;
        }
        // A host that does not implement TripViewModelContract is rejected at attach time.
        throw new IllegalStateException();
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        RouteSettingsPreviewActivity activity = (RouteSettingsPreviewActivity)this.host;
        activity.setResult(1794);
        activity.finish();
        super.onDetach();
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Bundle bundle2 = getArguments();
        String title = bundle2.getString("param.dialog_title");
        Logger logger = ParcelableChunk.log;
        RouteTypeList routeTypes = RouteTypeList.fromResult((ParcelableChunk) UiComponents.getParcelableCompat(bundle2, "param.route_types", ParcelableChunk.class));
        TripOptions settings = (TripOptions) UiComponents.getParcelableCompat(bundle2, "param.multi_route_settings", TripOptions.class);
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        View view = layoutInflater.inflate(2131558826, null);
        ServiceBoundActivity activity = (ServiceBoundActivity) getActivity();
        TextView tMsgView = view.findViewById(2131363264);
        tMsgView.setText(RouteDescriptionBuilder.describe(activity, settings, routeTypes));
        TextView tCounterView = view.findViewById(2131362196);
        ProgressBar tProgress = view.findViewById(2131363142);
        int updateIntervalSecs = 5;
        // The countdown starts at 5 and is shared with the PendingTask, which also gets the
        // counter view and progress bar.
        final AtomicInteger counter = new AtomicInteger(updateIntervalSecs);
        this.pendingRefresh = new PendingTask(this, counter, settings, tCounterView, tProgress, 3);
        StyledAlertBuilder builder = StyledAlertBuilder.of(activity);
        builder.setTitle(title).setView(view);
        builder.setNegativeButton(2131951845, new RouteSettingsListener(this, activity,
                settings, routeTypes));
        builder.setPositiveButton(2131952205,
                new TaskClickListener(6, this, settings));

        AlertDialog dialog = builder.create();

        PendingTask pendingTask = this.pendingRefresh;
        // Runs once immediately, before the dialog is shown.
        pendingTask.run();
        PackagePreferenceStore prefs = new PackagePreferenceStore(getActivity());
        boolean preferenceEnabled = prefs.getBoolean(SettingKey2.ROUTE_SETTING_DIALOG_ALLOW);
        if (!preferenceEnabled) {
            Bundle bundle3 = getArguments();
            String key = "param.multi_route_settings";
            TripOptions s = (TripOptions)UiComponents.getParcelableCompat(bundle3, key, TripOptions.class);

            PendingTask pendingTask2 = this.pendingRefresh;
            if (pendingTask2 != null) {
                Handler handler = this.handler;
                // Removes any further runs the task may have scheduled, so a skipped dialog does
                // not keep updating.
                handler.removeCallbacks(pendingTask2);
            }

            // The settings are re-read from the arguments and returned to the host right after
            // dismissing.
            dismissAllowingStateLoss();

            ((RouteSettingsPreviewActivity) this.host).returnSettings(s);
        }

        // The built dialog is returned even when it was already dismissed above.
        return dialog;
    }

    @Override
    public final void onDetach() {
        // Removing the task here keeps it from running after the fragment leaves its host.
        PendingTask test = this.pendingRefresh;
        if (test != null) {
            Handler handler = this.handler;
            handler.removeCallbacks(test);
        }

        super.onDetach();
    }
}
