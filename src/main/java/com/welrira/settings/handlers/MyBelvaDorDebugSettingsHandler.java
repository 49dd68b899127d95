package com.welrira.settings.handlers;

import android.app.Activity;

import androidx.preference.Preference;

import com.welrira.settings.config.ConfigManager;
import com.welrira.ui.activity.menus.settings.preference.handlers.SettingsHandler;

import java.io.Serializable;

/**
 * Listener of the My Driving Style debug settings screen (R.xml.mds_debug_settings): switching
 * the "pref_mds_debug" checkbox turns the module's debug mode on or off in the ConfigManager.
 */
public class MyBelvaDorDebugSettingsHandler extends SettingsHandler {

    public final ConfigManager configManager;

    public MyBelvaDorDebugSettingsHandler(Activity activity, ConfigManager configManager) {
        super(activity);
        this.configManager = configManager;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Serializable newValue) {
        if (ConfigManager.KEY_DEBUG.equals(preference.getKey()) && newValue instanceof Boolean) {
            configManager.setDebugEnabled((Boolean) newValue);
        }
        return true;
    }
}
