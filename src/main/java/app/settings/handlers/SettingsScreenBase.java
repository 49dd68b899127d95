package app.settings.handlers;

/**
 * Marker base class with no members.
 */
public abstract class SettingsScreenBase extends AccountMenuActivity {
}
