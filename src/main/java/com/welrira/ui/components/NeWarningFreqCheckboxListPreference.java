/*
 * Shows a checkbox list whose labels and ticks mirror a WarningFrequencyModel. When the frequency
 * preference changes, its level picks a set of disabled items, from resources for levels 0 to 2 or
 * from stored custom preferences for 3. That set is stored, the model's checked states are
 * recomputed and the boxes are refreshed. Binding the view refreshes the boxes as well.
 */
package com.welrira.ui.components;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.widget.CheckBox;

import androidx.preference.PreferenceViewHolder;

import com.welrira.settings.NeListPreference;
import com.welrira.ui.activity.menus.settings.preference.models.WarningFrequencyModel;

import checkboxes.CheckboxListHost;

import app.settings.prefs.SettingKey2;

import pl.welrira.market.R;

import listeners.CheckboxItemListener;

public class NeWarningFreqCheckboxListPreference extends NeAbstractItemCheckboxListPreference implements CheckboxListHost {
	public WarningFrequencyModel frequencyModel;
	public String[] labels;
	public boolean[] checked;
	public NeListPreference listPreference;

	public NeWarningFreqCheckboxListPreference(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public NeWarningFreqCheckboxListPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public final CheckboxItemListener createItemListener(final int position) {
		return new CheckboxItemListener(position, 3, this);
	}

	@Override
	public final int getItemCount() {
		return labels.length;
	}

	@Override
	public final String getItemLabel(int position) {
		return labels[position];
	}

	@Override
	public final boolean isItemChecked(int position) {
		return checked[position];
	}

	@Override
	public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// Only the frequency key is handled; a missing value reads as "1", and a non-numeric one
		// makes parseInt throw.
		if ("pref_voice_messages_frequency".equals(key)) {
			final WarningFrequencyModel model = frequencyModel;
			final int frequency = Integer.parseInt(sharedPreferences.getString(key, Integer.toString(1)));
			int[] disabled = null;
			boolean known = true;
			switch (frequency) {
				case 0:
					disabled = model.resources.getIntArray(R.array.warning_freq_disabled_rarely);
					break;
				case 1:
					disabled = model.resources.getIntArray(R.array.warning_freq_disabled_medium);
					break;
				case 2:
					disabled = model.resources.getIntArray(R.array.warning_freq_disabled_often);
					break;
				case 3:
					disabled = model.preferences.getIntArray(SettingKey2.WARNING_FREQ_DISABLED_CUSTOM);
					break;
				// An unknown level leaves the stored set and the checked states untouched, but the
				// boxes are still refreshed and the changes applied.
				default:
					known = false;
					break;
			}
			if (known) {
				// The disabled set is stored before the checked states are recomputed from the
				// same preferences object.
				model.preferences.setIntArray(SettingKey2.WARNING_FREQ_DISABLED, disabled);
				model.checkedStates = WarningFrequencyModel.computeCheckedStates(model.preferences, model.resources);
			}
			refreshCheckBoxes();
			frequencyModel.applyChanges();
		}
	}

	@Override
	public final void onBindViewHolder(PreferenceViewHolder holder) {
		super.onBindViewHolder(holder);
		refreshCheckBoxes();
	}

	public final void refreshCheckBoxes() {
		// Copies the model into labels and checked, which must be at least as long as the model's
		// arrays; the container must hold a CheckBox child for every label.
		for (int i = 0; i < frequencyModel.checkedStates.length; i++) {
			labels[i] = frequencyModel.labels[i];
			checked[i] = frequencyModel.checkedStates[i];
		}
		for (int i = 0; i < labels.length; i++) {
			((CheckBox) checkboxContainer.getChildAt(i)).setChecked(checked[i]);
		}
	}
}
