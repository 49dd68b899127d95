/*
 * Shows a text description of route settings taken from the fragment arguments: a TripOptions
 * under "param.multi_route_settings" and a ParcelableChunk of route types under
 * "param.route_types". The chunk is turned into a RouteTypeList with fromResult, and both go to
 * RouteDescriptionBuilder.describe.
 */
package app.tripplanner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import widgets.UiComponents;
import app.model.RouteTypeList;
import app.support.ParcelableChunk;
import trip.TripOptions;

import com.welrira.R;

public class RouteSettingsFragment
extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.route_details, viewGroup, false);
        Bundle arguments = this.getArguments();
        // Arguments are required; a fragment created without them fails here, at view creation.
        Intrinsics.checkNotNull(arguments);
        TripOptions tripOptions = (TripOptions) UiComponents.getParcelableCompat(arguments, "param.multi_route_settings", TripOptions.class);
        ParcelableChunk parcelableChunk = (ParcelableChunk) UiComponents.getParcelableCompat(arguments, "param.route_types", ParcelableChunk.class);
        TextView textView = view.findViewById(R.id.description);
        textView.setText(RouteDescriptionBuilder.describe(this.getActivity(), tripOptions, RouteTypeList.fromResult(parcelableChunk)));
        return view;
    }
}
