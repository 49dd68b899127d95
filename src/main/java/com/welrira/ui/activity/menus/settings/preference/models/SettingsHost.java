/*
 * Empty interface with no methods, used only as a type.
 */
package com.welrira.ui.activity.menus.settings.preference.models;

public interface SettingsHost {
}
