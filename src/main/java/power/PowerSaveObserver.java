package power;

/**
 * Told when power saving is turned on or off (registered with the power-save state, a
 * visibility.LicenseChecker, by CameraFreezeReporter).
 */
public interface PowerSaveObserver {
    void onPowerSaveChanged(boolean powerSave);
}
