/*
 * Checkbox list preference that shows one box per item of a WarningFreqModel and keeps the model,
 * the stored settings and a separate frequency ListPreference in step. setModel must run before
 * binding: it registers the object as its own data supplier and fills the labels and checked
 * arrays that getCount, getLabel and isChecked read. A box click toggles the model, saves the
 * resulting disabled types and switches the frequency preference to option 3. A change of the
 * frequency preference key applies the new frequency to the model. Both paths end with
 * refreshChecks and model.update.
 */
package com.welrira.ui.components;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;

import e.g.T.SettingFlag;
import e.g.T.SettingsManager;
import e.g.V.a.l.d.d.a.WarningFreqModel;
import base.core.ui.components.CheckboxDataSupplier;

import pl.welrira.market.R;

public class WarningFreqCheckboxListPreference extends AbstractItemCheckboxListPreference implements CheckboxDataSupplier {
    public WarningFreqModel model;

    public String[] labels;
    public boolean[] checked;
    public ListPreference frequencyPreference;

    public WarningFreqCheckboxListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WarningFreqCheckboxListPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setModel(WarningFreqModel model, ListPreference frequencyPreference) {
        this.setDataSupplier(this);
        this.frequencyPreference = frequencyPreference;
        this.model = model;
        // Array size follows the model's items; fillItems writes into both arrays in place.
        int countOfCheckboxes = model.items.length;
        this.labels = new String[countOfCheckboxes];
        this.checked = new boolean[countOfCheckboxes];
        model.fillItems(this.labels, this.checked);
    }

    @Override
    public String getLabel(int i) {
        return this.labels[i];
    }

    @Override
    public boolean isChecked(int i) {
        return this.checked[i];
    }

    @Override
    public View.OnClickListener createClickListener(final int i) {

        return new  View.OnClickListener() {

            @Override
            public void onClick(View view) {
                model.enabled[i] = !model.enabled[i];

                // Two passes: the first counts disabled entries to size the array, the second maps
                // each disabled index k to order[k], so enabled [true, false, true, false] gives
                // {order[1], order[3]}.
                int[] order = model.resources.getIntArray(R.array.warning_freq_order);
                int disabledCount = 0;
                for (boolean b : model.enabled) {
                    if (!b) {
                        ++disabledCount;
                    }
                }
                int[] disabledTypes = new int[disabledCount];
                int j = 0;
                for (int k = 0; k < model.enabled.length; k++) {
                    if (!model.enabled[k]) {
                        disabledTypes[j++] = order[k];
                    }
                }
                model.settings.setIntArray(SettingFlag.WARNING_FREQ_DISABLED_CUSTOM, disabledTypes);
                model.setDisabledTypes(disabledTypes);

                // After a custom edit the frequency option is set to 3, both in the stored
                // settings and in the visible list preference, whose summary is then refreshed
                // from the new entry.
                String freq = Integer.toString(3);
                SettingsManager sm = new SettingsManager(context);
                sm.setString(SettingFlag.FREQUENT_SOUND_OPTION_FROM_8_2, freq);
                frequencyPreference.setValue(freq);
                frequencyPreference.setSummary(frequencyPreference.getEntry());
                refreshChecks();
                model.update();
            }
        };
    }

    /**
     * Assumes checkboxContainer holds one CheckBox child per label, in label order; fillItems runs
     * first so the boxes reflect the model.
     */
    public final void refreshChecks() {
        this.model.fillItems(this.labels, this.checked);
        for (int i = 0; i < this.labels.length; i++) {
            ((CheckBox)this.checkboxContainer.getChildAt(i)).setChecked(this.checked[i]);
        }
    }

    @Override
    public void onBindView(View view) {
        super.onBindView(view);
        this.refreshChecks();
    }

    @Override
    public int getCount() {
        return this.labels.length;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if ("pref_voice_messages_frequency".equals(key)) {
            // A missing value reads as 1; a stored string that is not an integer makes parseInt
            // throw.
            String freq = sharedPreferences.getString(key, Integer.toString(1));
            this.model.applyFrequency(Integer.parseInt(freq));
            this.refreshChecks();
            this.model.update();
        }
    }


    /** The legacy sound screen's frequency model (SoundCommunicatesActivity). */
    public e.g.V.a.l.d.d.a.WarningFreqModel frequencyModel;

    /**
     * Ties the checkbox list to the legacy sound screen's frequency model and to the plain
     * frequency list preference, so a change of either reaches the other.
     */
    public void bind(e.g.V.a.l.d.d.a.WarningFreqModel frequencyModel, ListPreference frequencyPreference) {
        this.frequencyModel = frequencyModel;
        // Overwrites the frequencyPreference set by setModel; whichever call runs last decides
        // which list preference the click handlers update.
        this.frequencyPreference = frequencyPreference;
    }
}
