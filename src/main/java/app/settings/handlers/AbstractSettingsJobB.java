package app.settings.handlers;

/**
 * Empty subtype of ComponentRegistry; adds no members.
 */
public abstract class AbstractSettingsJobB extends ComponentRegistry {
}
