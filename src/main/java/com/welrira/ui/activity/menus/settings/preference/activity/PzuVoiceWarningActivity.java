/*
 * Configures the voice-audio settings base activity for the Pzu voice warning screen by supplying
 * its hooks: a SchoolWarningSettings presenter, the title string, the preference XML that fills
 * the screen and the standard settings layout.
 */
package com.welrira.ui.activity.menus.settings.preference.activity;

import com.welrira.R;
import com.welrira.ui.activity.menus.settings.preference.models.BaseSettingsModel;
import app.settings.SettingsHost;
import com.welrira.ui.activity.menus.settings.preference.models.SchoolWarningSettings;

import app.settings.BaseSettingsActivity;
import settings.SettingsCallbacks;

import app.settings.voice.VoiceAudioSettingsActivity;

public class PzuVoiceWarningActivity extends VoiceAudioSettingsActivity {
    @Override
    public final BaseSettingsModel createPresenter(SettingsHost host, BaseSettingsActivity activity, SettingsCallbacks factory) {
        return new SchoolWarningSettings(host, activity, factory);
    }

    @Override
    public final int getTitleResId() {
        return R.string.pzu_voice_warning;
    }

    @Override
    public final int getLayoutResId2() {
        return R.xml.preference_screen_pzu_voice_warning;
    }

    /** The screen layout: the settings screen layout of the base settings activity. */
    @Override
    public final int getLayoutResId() {
        return R.layout.settings_activity;
    }
}
