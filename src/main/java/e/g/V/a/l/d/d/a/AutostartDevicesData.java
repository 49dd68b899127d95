package e.g.V.a.l.d.d.a;

import android.app.Activity;

/**
 * The legacy autostart screen's saved-devices rows: base.core...AutostartDevicesData under the
 * screen's supplier type.
 */
public class AutostartDevicesData extends base.core.ui.activity.menus.preferences.devices.autostart.AutostartDevicesData implements AutostartDevicesSupplier {
    public AutostartDevicesData(Activity activity, AutostartSettingsView view) {
        super(activity, view);
    }
}
