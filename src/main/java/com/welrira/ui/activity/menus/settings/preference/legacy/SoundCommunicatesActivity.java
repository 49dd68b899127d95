/*
 * Warning-frequency screen that inflates pref_sound_freq. On each onStart it builds a
 * WarningFreqModel from the launching Intent's extras and binds it to the checkbox-list preference
 * together with the plain frequency list preference. The model and the checkbox preference both
 * subscribe to the screen's shared preferences in onResume and unsubscribe in onPause, so each
 * sees edits only while the screen is in the foreground. isDetailsEnabled answers false, and
 * isValidFragment admits only the two sound fragments.
 */
package com.welrira.ui.activity.menus.settings.preference.legacy;

import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;

import com.welrira.ui.activity.core.CommonPreferenceActivity;
import com.welrira.ui.activity.menus.settings.preference.fragment.SoundCommunicatesFragment;
import com.welrira.ui.activity.menus.settings.preference.fragment.SoundSettingsDetailsFragment;
import com.welrira.ui.components.WarningFreqCheckboxListPreference;

import e.g.V.a.l.d.d.a.WarningFreqModel;

import pl.welrira.market.R;

public class SoundCommunicatesActivity extends CommonPreferenceActivity implements WarningFreqModel.Listener {
    public WarningFreqModel controller;
    public WarningFreqCheckboxListPreference frequencyPreference;

    @Override
    public Preference findPreferenceByKey(String key) {
        return this.findPreference(key);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.pref_sound_freq);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(controller);
        // Removes the same two objects registered in onResume. onStart does not run between a
        // resume and the following pause, so the instances match.
        this.getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(frequencyPreference);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(controller);
        this.getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(frequencyPreference);
    }

    @Override
    public void onStart() {
        super.onStart();
        controller = new WarningFreqModel(this, getIntent().getExtras(), this);
        // pref_sound_freq must define this key as a WarningFreqCheckboxListPreference. A different
        // type fails the cast with ClassCastException, and a missing key leaves the field null.
        frequencyPreference = (WarningFreqCheckboxListPreference) findPreferenceByKey("pref_voice_messages_frequency_checkboxes");
        final WarningFreqCheckboxListPreference checkboxPreference = frequencyPreference;
        // The checkbox list receives the model and the pref_voice_messages_frequency preference,
        // which must also be a ListPreference.
        checkboxPreference.bind(controller, (ListPreference) findPreferenceByKey("pref_voice_messages_frequency"));
    }

    @Override
    public boolean isDetailsEnabled() {
        return false;
    }

    @Override
    public boolean isValidFragment(String fragmentName) {
        return isFragmentOfClass(SoundCommunicatesFragment.class, fragmentName) || SoundSettingsDetailsFragment.class.getName().equals(fragmentName);
    }
}
