/*
 * Lookup contract for icon renderers, icon descriptors by id and drawables, plus cache clearing
 * and theme setting; as a ConfigurationListener, implementations also react to configuration
 * changes.
 */
package app.ui2;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import app.config.ConfigurationListener;

import app.icon.IconDescriptor;
import app.icon.cache.IconRenderer;
import app.icon.cache.IconType;

/**
 * Means to look up Drawables.
 */
public interface DrawableResolver extends ConfigurationListener {
    /**
     * Returns a IconRenderer for `type`.
     */
    IconRenderer resolve(IconType type);

    void clear();

    IconDescriptor getKey(int id);

    Drawable getDrawable(IconDescriptor key);

    void setTheme(Resources.Theme theme);
}
