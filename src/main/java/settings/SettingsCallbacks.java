package settings;

import app.settings.SettingsHost;

/**
 * The settings host a voice settings page model reports to (passed to the page's model as its
 * settings screen).
 */
public interface SettingsCallbacks extends SettingsHost {
}
