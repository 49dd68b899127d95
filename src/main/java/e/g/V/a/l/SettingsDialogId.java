package e.g.V.a.l;

/**
 * Dialogs of the framework-preference (legacy) settings opened through
 * SettingsDialogLauncherActivity; a dialog's result comes back with the constant's name as the
 * intent action (read with valueOf) and its value in "key.extra_data_0".
 */
public enum SettingsDialogId {
    /** Records a custom warning sound; the result's value is the warning's custom indication. */
    DIALOG_RECORD_CUSTOM_SOUND
}
