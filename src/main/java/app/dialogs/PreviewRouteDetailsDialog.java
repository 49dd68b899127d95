/*
 * Shows a saved route before it is used: the destination in the title, the intermediate waypoints
 * as a list, and a text summary of the route settings. It has a negative and a positive button,
 * both handled by PreviewRouteClickListener. onAttach must run first because it creates the
 * main-thread handler and captures the optional host that the listener uses. When
 * "param.progressable" is set, a progress text and bar are shown and a HideRunnable is started at
 * once. Any queued run of it is removed when either button is clicked and on detach.
 */
package app.dialogs;

import org.slf4j.Logger;

import kotlin.jvm.internal.Intrinsics;
import app.chunk.DataChunkable;
import widgets.UiComponents;
import app.model.RouteRequest;
import app.model.RouteType;
import app.model.RouteTypeList;
import app.model.Waypoint;
import app.route5.SavedRoute;
import text.StringHelper;
import app.support.ChunkArray;
import app.support.ParcelableChunk;
import app.permission.HideRunnable;
import app.tripplanner.RouteDescriptionBuilder;
import app.ui.StyledAlertBuilder;
import app.ui.ViewTouchHandler;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.welrira.R;

import java.util.Objects;

@SuppressLint({"ClickableViewAccessibility", "InflateParams"})
public final class PreviewRouteDetailsDialog extends BaseDialogFragment {
    // Platform line separator; each listed waypoint name is followed by it.
    public static final String NEWLINE = System.getProperty("line.separator");
    public boolean progressable;
    public Handler handler;
    public PreviewRouteHost host;
    public Resources resources;
    public HideRunnable progressRunnable;
    // Set to 10 just before the progress runnable first runs.
    public int countdown;
    // 1, 2 or 3, parsed from "param.route_mode"; the positive button passes it to the host.
    public int mode;
    public TextView progressText;
    public ProgressBar progressBar;
    public SavedRoute routeRepresentation;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.handler = new Handler(Looper.getMainLooper());

        PreviewRouteHost host = null;
        // A context that does not implement PreviewRouteHost leaves host null instead of failing,
        // so the buttons then only cancel and dismiss.
        if (context instanceof PreviewRouteHost) {
            host = (PreviewRouteHost) context;
        }

        this.host = host;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        StyledAlertBuilder builderObj = StyledAlertBuilder.of(getActivity());
        builderObj.getClass();
        View layout = getActivity().getLayoutInflater().inflate(R.layout.dialog_preview_route, null);
        builderObj.setView(layout);

        Bundle arguments = getArguments();
        // Arguments are required; checkNotNull throws when they are missing.
        Intrinsics.checkNotNull(arguments);
        this.routeRepresentation = (SavedRoute) UiComponents.getParcelableCompat(arguments, "param.route_representation", SavedRoute.class);

        String modeName = arguments.getString("param.route_mode");
        // The three accepted names map to 1, 2 and 3; a missing name throws NullPointerException
        // and any other name throws IllegalArgumentException.
        Objects.requireNonNull(modeName, "Name is null");
        int mode;
        if (modeName.equals("FORWARD_MEMORY")) {
            mode = 1;
        } else if (modeName.equals("FORWARD_STORED")) {
            mode = 2;
        } else {
            if (!modeName.equals("CHANGE")) {
                throw new IllegalArgumentException("No enum constant com.welrira.ui.activity.dialogs.PreviewRouteDetailsDialog.Mode."
                        .concat(modeName));
            }
            mode = 3;
        }
        this.mode = mode;
        this.progressable = arguments.getBoolean("param.progressable");
        layout.findViewById(R.id.scroller).setOnTouchListener(new ViewTouchHandler(this, 3));

        ChunkArray waypoints = this.routeRepresentation.getDeclaration().routePoints;
        int count = waypoints.chunks.length;
        this.resources = getActivity().getResources();
        String destination = this.resources.getString(R.string.destination);
        // the last waypoint is the destination; it goes to the title, not the list
        int last = count - 1;
        DataChunkable[] chunks = waypoints.chunks;
        builderObj.setTitle(destination + ": " + ((Waypoint) chunks[last]).getName());

        TextView waypointsLabel = (TextView) layout.findViewById(R.id.dialog_preview_route_waypoints_label);
        waypointsLabel.setText(this.resources.getString(R.string.waypoint_list) + ':');

        TextView waypointsContent = (TextView) layout.findViewById(R.id.dialog_preview_route_waypoints_content);
        Integer now = this.routeRepresentation.getDeclaration().userLocationIndex;

        Integer yr = this.routeRepresentation.getDeclaration().userLocationIndex;
        int fromIndex;
        // The list starts at index 0 only when userLocationIndex is exactly 0, and otherwise at 1;
        // the last index is always left out because it is the destination. With 5 waypoints and a
        // null index, the loop lists indices 1, 2 and 3.
        if (yr != null && yr.intValue() == 0) {
            fromIndex = 0;
        } else {
            fromIndex = 1;
        }
        boolean continueRoute = arguments.getBoolean("param.continue_route");
        StringBuilder textBuilder = new StringBuilder();
        int listed = 0;
        for (; fromIndex < last; fromIndex++) {
            listed++;
            textBuilder.append(((Waypoint) chunks[fromIndex]).getName());
            // In continue-route mode, waypoints before userLocationIndex get a bracketed suffix;
            // with now = 2, index 1 is marked and indices from 2 on are not.
            if (continueRoute && now != null && fromIndex < now.intValue()) {
                textBuilder.append(" (");
                textBuilder.append(this.getActivity().getResources().getString(R.string.change_position_button_text));
                textBuilder.append(')');
            }
            textBuilder.append(NEWLINE);
        }
        waypointsContent.setText(textBuilder);
        // When nothing was listed, the label is hidden, for example with two waypoints and an
        // index other than 0; the empty content view stays.
        if (listed == 0) {
            waypointsLabel.setVisibility(8);
        }

        TextView textView = (TextView) layout.findViewById(R.id.preview_route_settings);
        Logger log = ParcelableChunk.log;
        RouteTypeList routeTypeList = RouteTypeList.fromResult((ParcelableChunk) UiComponents.getParcelableCompat(arguments, "param.route_types", ParcelableChunk.class));
        FragmentActivity activity = getActivity();
        RouteRequest routePoint = this.routeRepresentation.getDeclaration();
        String description = new RouteDescriptionBuilder(activity, routePoint, routeTypeList).buildDescription();
        RouteType routeType = routeTypeList.findById(routePoint.resolveTypeId());
        String text;
        // When the route's type id matches a known type, the type name comes first, joined to the
        // description through StringHelper.appendAll with RouteDescriptionBuilder.lineSeparator;
        // otherwise the description stands alone.
        if (routeType != null) {
            text = StringHelper.appendAll(new StringBuilder().append(routeType.name), RouteDescriptionBuilder.lineSeparator, description);
        } else {
            text = description;
        }

        textView.setText(text.trim());
        // A progressable preview offers Save instead of Close on the positive button.
        int positiveButtonText = R.string.close;
        if (this.progressable) {
            positiveButtonText = R.string.save;
        }

        builderObj.setNegativeButton(R.string.negative, new PreviewRouteClickListener(this, 0));
        builderObj.setPositiveButton(positiveButtonText, new PreviewRouteClickListener(this, 1));
        TextView progressText = (TextView) layout.findViewById(2131362196);
        this.progressText = progressText;
        ProgressBar progressBar = (ProgressBar) layout.findViewById(2131363142);
        this.progressBar = progressBar;
        if (this.progressable) {
            this.progressText.setVisibility(0);
            this.progressBar.setVisibility(0);
            this.countdown = 10;
            this.progressRunnable = new HideRunnable(this, 9);
            // The runnable is run directly once here rather than posted, so its first step happens
            // while the dialog is being built.
            this.progressRunnable.run();
        }

        return builderObj.create();
    }

    @Override
    public final void onDetach() {
        // Removes any run of the progress runnable still queued on the main-looper handler, so
        // that it does not run after the fragment has left its activity.
        if (this.progressRunnable != null) {
            this.handler.removeCallbacks(this.progressRunnable);
        }

        super.onDetach();
    }
}
