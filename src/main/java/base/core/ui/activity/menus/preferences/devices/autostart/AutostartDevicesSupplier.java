package base.core.ui.activity.menus.preferences.devices.autostart;

import android.content.SharedPreferences;

import base.core.ui.components.CheckboxDataSupplier;

/**
 * What the autostart devices checkbox list (AutostartDevicesCheckboxListPreference) is given as
 * its data source: the rows to show, and a listener the screen registers while it is shown.
 */
public interface AutostartDevicesSupplier extends CheckboxDataSupplier, SharedPreferences.OnSharedPreferenceChangeListener {
}
