/*
 * Configures the voice-audio settings base activity for the slow-down warning screen by supplying
 * a SlowDownWarningSettings presenter, the title, the preference XML for the screen and the
 * standard settings layout.
 */
package com.welrira.ui.activity.menus.settings.preference.activity;

import com.welrira.R;
import com.welrira.ui.activity.menus.settings.preference.models.BaseSettingsModel;
import app.settings.SettingsHost;
import com.welrira.ui.activity.menus.settings.preference.models.SlowDownWarningSettings;

import app.settings.BaseSettingsActivity;
import settings.SettingsCallbacks;

import app.settings.voice.VoiceAudioSettingsActivity;

public class SlowDownWarningActivity extends VoiceAudioSettingsActivity {

    @Override
    public final BaseSettingsModel createPresenter(SettingsHost host, BaseSettingsActivity activity, SettingsCallbacks factory) {
        return new SlowDownWarningSettings(this, activity, factory);
    }

    @Override
    public final int getTitleResId() {
        return R.string.slow_down_warning_settings;
    }

    @Override
    public final int getLayoutResId2() {
        return R.xml.preference_screen_slow_down_warning;
    }

    /** The screen layout: the settings screen layout of the base settings activity. */
    @Override
    public final int getLayoutResId() {
        return R.layout.settings_activity;
    }
}
