/*
 * Resolver that keeps no state besides the context: resolve and getKey return null, so callers
 * must cope with missing renderers and descriptors, while clear, setTheme and configuration
 * changes do nothing.
 */
package app.ui2;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import app.icon.IconDescriptor;
import app.icon.cache.IconRenderer;
import app.icon.cache.IconType;
import app.util4.AppHelpers;

/**
 * A resolver without icon caches; drawables are loaded straight from the context's resources.
 */
public final class NoOpDrawableResolver implements DrawableResolver {
    public final Context context;

    @Override
    public final IconRenderer resolve(IconType ignore) {
        return null;
    }

    @Override
    public final void clear() {
    }

    @Override
    public final IconDescriptor getKey(int force) {
        return null;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public final Drawable getDrawable(IconDescriptor key) {
        // Loads key.resId via AppHelpers with the stored context, ignoring any theme passed to
        // setTheme; a null key throws NullPointerException.
        return AppHelpers.loadDrawable(context, key.resId);
    }

    @Override
    public final void setTheme(Resources.Theme theme) {
    }

    public NoOpDrawableResolver(Context context) {
        this.context = context;
    }
}
