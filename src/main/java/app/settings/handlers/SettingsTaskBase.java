/*
 * Empty abstract subclass of SettingsScreenBase, adding no members.
 */
package app.settings.handlers;

public abstract class SettingsTaskBase extends SettingsScreenBase {
}
