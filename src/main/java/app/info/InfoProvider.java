package app.info;

/**
 * Marker for providers of device information ({@code app.device.DeviceInfo}).
 */
public interface InfoProvider {
}
