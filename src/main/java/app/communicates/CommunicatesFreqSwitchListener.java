/*
 * Toggles one frequency in the stored selection for the owning fragment's frequency type when its
 * switch is clicked, then reports the click as an analytics event. onClick reads the switch state
 * and loads the saved int array from PackagePreferenceStore under the type's pref key. It passes a
 * changed array to the fragment's saveFrequencies, and last dispatches an event through the host
 * activity when it is a ServiceBoundActivity.
 */
package app.communicates;

import kotlin.collections.ArraysKt;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.welrira.ui.activity.menus.settings.communicates_freq.NaviSwitchView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import app.analytics2.FirebaseEvent;
import app.permission.ServiceBoundActivity;
import app.settings.prefs.PackagePreferenceStore;
import kotlin.jvm.internal.Intrinsics;

public final class CommunicatesFreqSwitchListener implements View.OnClickListener {

    public final CommunicatesFreqFragment owner;
    public final int frequency;
    public final NaviSwitchView switchView;
    public final String itemName;

    public CommunicatesFreqSwitchListener(
            CommunicatesFreqFragment owner, int frequency,
            NaviSwitchView switchView, String itemName) {
        this.owner = owner;
        this.frequency = frequency;
        this.switchView = switchView;
        this.itemName = itemName;
    }

    @Override
    public final void onClick(View view) {
        NaviSwitchView freqSwitch = this.switchView;
        boolean isChecked = freqSwitch.isChecked();
        CommunicatesFreqFragment fragment = this.owner;
        PackagePreferenceStore preferenceStore = new PackagePreferenceStore(fragment.getContext());
        // Reloaded on every click, so each toggle works on the latest saved array.
        int[] selectedFrequencies = preferenceStore.readFrequencies(fragment.getFreqType().prefKey);

        // A value is added only when the switch is on and the stored values do not contain this frequency.
        if (isChecked && !ArraysKt.contains(selectedFrequencies, this.frequency)) {
            // builds {frequency, ...selectedFrequencies}
            int freq = this.frequency;
            // Slot 0 stays null and stands for the single value in singles[0]; slot 1 holds the
            // stored array, so this frequency ends up first.
            Object[] elements = new Object[2];
            int[] singles = new int[2];
            singles[0] = freq;
            elements[1] = selectedFrequencies;
            int totalSize = 0;
            for (int i = 0; i < elements.length; i++) {
                Object e = elements[i];
                // Counts 1 for the null slot plus the stored length: frequency 5 with stored {2,
                // 3} gives 3.
                totalSize += e != null ? ((int[]) e).length : 1;
            }
            int[] newFrequencies = new int[totalSize];
            int index = 0;
            int copiedSingles = 0;
            for (int i = 0; i < elements.length; i++) {
                Object e = elements[i];
                if (e != null) {
                    // Pending singles ahead of an array slot are copied first: 5 goes in, then {2,
                    // 3}, giving {5, 2, 3}.
                    if (copiedSingles < i) {
                        int count = i - copiedSingles;
                        System.arraycopy(singles, copiedSingles, newFrequencies, index, count);
                        index += count;
                    }
                    int length = ((int[]) e).length;
                    System.arraycopy(e, 0, newFrequencies, index, length);
                    index += length;
                    copiedSingles = i + 1;
                }
            }
            // Copies singles after the last array slot; here copiedSingles is already 2, so
            // nothing is copied.
            if (copiedSingles < elements.length) {
                System.arraycopy(singles, copiedSingles, newFrequencies, index, elements.length - copiedSingles);
            }

            fragment.saveFrequencies(newFrequencies);
        } else if (!isChecked && ArraysKt.contains(selectedFrequencies, this.frequency)) {
            ArrayList mutableList = (ArrayList) ArraysKt.toMutableList(selectedFrequencies);
            // Boxing selects remove(Object), deleting the value rather than an index; with
            // duplicates only the first is removed.
            mutableList.remove(Integer.valueOf(this.frequency));
            int[] remaining = kotlin.collections.CollectionsKt.toIntArray(mutableList);
            fragment.saveFrequencies(Arrays.copyOf(remaining, remaining.length));
        }

        // When the stored array already agrees with the switch nothing is saved, but the event
        // below is still sent if the host activity qualifies.
        boolean isChecked2 = this.switchView.isChecked();
        FragmentActivity activity = fragment.getActivity();
        if (!(activity instanceof ServiceBoundActivity)) {
            activity = null;
        }
        ServiceBoundActivity serviceBoundActivity = (ServiceBoundActivity) activity;
        if (serviceBoundActivity != null) {
            CommunicatesFreqType communicatesFreqType = fragment.getFreqType();
            Intrinsics.checkNotNullParameter(communicatesFreqType, "communicatesFreqType");
            String string = communicatesFreqType.toString();
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps the event name the same whatever the device language.
            String string2 = string.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(string2, "toLowerCase(...)");
            String string3 = string2 + "_freq_switch_clicked";
            Bundle bundle = new Bundle();
            // Spaces are stripped and the state appended: "Speed Cams" switched on gives
            // "SpeedCams_on".
            bundle.putString("ITEM", itemName.replace(" ", "") + (isChecked2 ? "_on" : "_off"));
            serviceBoundActivity.dispatchEvent(new FirebaseEvent(string3, null, bundle, 20));
            return;
        }
    }
}
