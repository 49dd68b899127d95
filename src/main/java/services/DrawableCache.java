/*
 * Resolves a key's resource id to a drawable through the context and keeps each loaded one in the
 * map, so equal keys share one instance.
 */
package services;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;

import com.welrira.ui.graphics.DrawableKey;

/** Loads drawables by key and keeps them for reuse. */
public class DrawableCache {
    public final Context context;
    public final Map<DrawableKey, Drawable> cache = new HashMap<>();

    public DrawableCache(Context context) {
        this.context = context;
    }

    public synchronized Drawable get(DrawableKey key) {
        Drawable drawable = cache.get(key);
        // Resource id 0 or a null load returns null uncached, so each such call retries.
        if (drawable == null && key.resourceId != 0) {
            drawable = ContextCompat.getDrawable(context, key.resourceId);
            if (drawable != null) {
                cache.put(key, drawable);
            }
        }
        return drawable;
    }
}
