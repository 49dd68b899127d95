/*
 * Wraps an AnalyticsSettingsModel so it can be passed to registerRestartListener.
 */
package com.welrira.ui.activity.menus.settings.preference.models;

public final class ModelHolder {
    public final AnalyticsSettingsModel model;

    public ModelHolder(AnalyticsSettingsModel model) {
        this.model = model;
    }
}
