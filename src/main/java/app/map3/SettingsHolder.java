/*
 * Wraps one DrawableResolver given at construction in a final field.
 */
package app.map3;

import app.ui2.DrawableResolver;

public final class SettingsHolder {
    public final DrawableResolver settings;

    public SettingsHolder(DrawableResolver settings) {
        this.settings = settings;
    }
}
