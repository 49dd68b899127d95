package e.g.V.a.l.d.d.a;

/**
 * The legacy autostart screen's name for the devices checkbox list's data source
 * (base.core...AutostartDevicesSupplier).
 */
public interface AutostartDevicesSupplier extends base.core.ui.activity.menus.preferences.devices.autostart.AutostartDevicesSupplier {
}
