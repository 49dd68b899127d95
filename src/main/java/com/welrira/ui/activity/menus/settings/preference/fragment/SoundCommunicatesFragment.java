package com.welrira.ui.activity.menus.settings.preference.fragment;

import android.os.Bundle;
import android.preference.PreferenceFragment;

import pl.welrira.market.R;

/**
 * The voice warning frequency page of the framework-preference (legacy) settings headers: the
 * frequency list and its per-warning checkboxes (pref_sound_freq), the same preferences
 * SoundCommunicatesActivity shows on its own.
 */
public class SoundCommunicatesFragment extends PreferenceFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.pref_sound_freq);
    }
}
