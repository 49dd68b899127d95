package app.communicates;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import com.welrira.ui.activity.menus.settings.communicates_freq.NaviSwitchView;

import app.settings.prefs.PackagePreferenceStore;
import kotlin.collections.ArraysKt;
import pl.welrira.market.R;

/**
 * One page of the communicates-frequency screen: a switch for each announcement distance
 * (R.array.warning_distances, in metres), on when the distance is among those stored for the
 * page's {@link #getFreqType() type}. Turning a switch goes through
 * {@link CommunicatesFreqSwitchListener}, which stores the new list with {@link #saveFrequencies}.
 */
public abstract class CommunicatesFreqFragment extends Fragment {

    /** The kind of voice messages this page sets the distances of. */
    public abstract CommunicatesFreqType getFreqType();

    /** Stores the enabled distances of this page's type. */
    public final void saveFrequencies(int[] frequencies) {
        new PackagePreferenceStore(requireContext()).putIntArray(getFreqType().prefKey, frequencies);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        int[] enabled = new PackagePreferenceStore(context).readFrequencies(getFreqType().prefKey);
        int[] distances = context.getResources().getIntArray(R.array.warning_distances);
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);

        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        rows.setPadding(padding, padding / 2, padding, padding / 2);
        String unit = context.getString(R.string.startPoint_distanceUnitM);
        for (int distance : distances) {
            NaviSwitchView switchView = new NaviSwitchView(context, null);
            String label = distance + " " + unit;
            switchView.setText(label);
            switchView.setPadding(0, padding / 2, 0, padding / 2);
            switchView.setChecked(ArraysKt.contains(enabled, distance));
            // Only now, with the stored state shown, may later changes animate.
            switchView.setSwitchAnimationEnabled(true);
            switchView.setOnClickListener(new CommunicatesFreqSwitchListener(this, distance, switchView, label));
            rows.addView(switchView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(rows);
        return scrollView;
    }
}
