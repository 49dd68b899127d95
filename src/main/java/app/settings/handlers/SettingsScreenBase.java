/*
 * Empty abstract layer over SettingsAccountActivity, adding no members.
 */
package app.settings.handlers;

import com.welrira.ui.activity.menus.settings.SettingsAccountActivity;

public abstract class SettingsScreenBase extends SettingsAccountActivity {
}
