/*
 * Ties the base warning settings model to WarningType.PZU_SCHOOL by returning that type from
 * getSettings; the constructor only forwards its arguments.
 */
package com.welrira.ui.activity.menus.settings.preference.models;

import app.settings.BaseSettingsActivity;
import app.settings.SettingsHost;
import app.core2.WarningType;

/**
 * Warning settings model for the school warning type.
 */
public final class SchoolWarningSettings extends BaseSettingsModel {

    public SchoolWarningSettings(SettingsHost settingsPreferences, BaseSettingsActivity context, SettingsHost settingsScreen) {
        super(settingsPreferences, context, settingsScreen);
    }

    @Override
    public WarningType getSettings() {
        return WarningType.PZU_SCHOOL;
    }

}
