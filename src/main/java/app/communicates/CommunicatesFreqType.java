package app.communicates;

import app.settings.prefs.SettingKey2;

/**
 * The two kinds of voice messages whose announcement distances the user picks on the
 * communicates-frequency screen: manoeuvre prompts and warnings. Each has its page position in
 * the pager and the setting its chosen distances are stored under.
 */
public enum CommunicatesFreqType {
    MANEUVERS(0, SettingKey2.MANEUVER_FREQ_ENABLED),
    WARNINGS(1, SettingKey2.WARNING_FREQ_ENABLED);

    /** Position of the page (and its tab) in the pager. */
    public final int value;
    /** Setting holding the enabled distances, in metres. */
    public final SettingKey2 prefKey;

    CommunicatesFreqType(int value, SettingKey2 prefKey) {
        this.value = value;
        this.prefKey = prefKey;
    }
}
