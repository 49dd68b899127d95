package com.welrira.ui.activity.menus.settings.preference.activity;

import com.welrira.R;
import com.welrira.ui.activity.menus.settings.preference.models.BaseSettingsModel;
import app.settings.SettingsHost;
import com.welrira.ui.activity.menus.settings.preference.models.PzuSchoolSettings;

import app.settings.BaseSettingsActivity;
import app.settings.VoicePageFactory;

import app.settings.voice.VoiceAudioSettingsActivity;

/**
 * Voice warning settings screen for the Pzu school. It reuses the voice audio settings activity
 * and supplies its own presenter, title and preference XML.
 */
public class PzuVoiceWarningActivity extends VoiceAudioSettingsActivity {
    @Override
    public final BaseSettingsModel createPresenter(SettingsHost host, BaseSettingsActivity activity, VoicePageFactory factory) {
        // The host passed in is used here, unlike SlowDownWarningActivity, which passes itself.
        return new PzuSchoolSettings(host, activity, factory);
    }

    @Override
    public final int getTitleResId() {
        return R.string.pzu_voice_warning;
    }

    @Override
    public final int getLayoutResId2() {
        return R.xml.preference_screen_pzu_voice_warning;
    }
}
