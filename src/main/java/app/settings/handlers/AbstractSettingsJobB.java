/*
 * Abstract base that declares nothing beyond what ComponentRegistry provides.
 */
package app.settings.handlers;

import app.dispatch2.ComponentRegistry;

public abstract class AbstractSettingsJobB extends ComponentRegistry {
}
