package app.dialogs;

/**
 * Actions of the telematics permission dialog: ask for a permission, or open the app's system
 * settings when it can only be granted there.
 */
public interface TelematicsDialogListener {
    void requestPermission(String permission);

    void openAppSettingsForPermission(String permission);
}
