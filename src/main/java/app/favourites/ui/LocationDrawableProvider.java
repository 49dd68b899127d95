/*
 * Chooses the icon drawable for a favourite location. The last known location and the secondary
 * location get two fixed resources. Any other location gets a drawable built from its icon
 * descriptor and cached per descriptor. The constructor registers the provider with the
 * LastLocationStore and with the server settings' configuration listeners. Each location or
 * configuration update changes the matching state and then invokes every registered Function0
 * listener.
 */
package app.favourites.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;

import app.config.ConfigurationListener;
import app.config.ServerSettings;
import app.ui2.DrawableResolver;
import app.flow.LastLocationStore;
import app.flow.LocationListener2;
import app.icon.IconDescriptor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.model.FavoriteLocation;

import java.util.HashMap;
import java.util.HashSet;

public final class LocationDrawableProvider implements LocationListener2, ConfigurationListener {
    public final Context context;
    public final DrawableResolver drawableResolver;
    /**
     * Guards the listeners set only; the cache and the two locations are read and written without
     * it.
     */
    public final Object lock;
    public FavoriteLocation lastLocation;
    public FavoriteLocation secondaryLocation;
    /**
     * Maps an icon descriptor to a drawable, and may hold null values. It is cleared on every
     * configuration change.
     */
    public final HashMap drawableCache;
    /**
     * Holds Function0 callbacks that notifyListeners invokes.
     */
    public final HashSet listeners;

    public LocationDrawableProvider(Context context, LastLocationStore lastLocationStore, DrawableResolver drawableResolver, ServerSettings serverSettings) {
        this.context = context;
        this.drawableResolver = drawableResolver;
        this.lock = new Object();
        this.lastLocation = lastLocationStore.getLastLocation();
        this.secondaryLocation = lastLocationStore.getSecondaryLocation();
        this.drawableCache = new HashMap<>();
        this.listeners = new HashSet<>();
        lastLocationStore.addListener(this);
        serverSettings.addConfigListener(this);
    }

    public final Drawable getLocationDrawable(FavoriteLocation favoriteLocation) {
        Intrinsics.checkNotNullParameter(favoriteLocation, "location");
        Context context = this.context;
        // The last location is checked first, so a location equal to both stored locations gets
        // the last-location drawable.
        if (favoriteLocation.equals(this.lastLocation)) {
            return context.getDrawable(2131231179);
        }
        if (favoriteLocation.equals(this.secondaryLocation)) {
            return context.getDrawable(2131231182);
        }
        HashMap hashMap = this.drawableCache;
        DrawableResolver drawableResolver = this.drawableResolver;
        Intrinsics.checkNotNullParameter(hashMap, "drawableCache");
        IconDescriptor fromLocation = app.pointlist.ListItemFactory.resolveIcon(favoriteLocation);
        // get returns null both for a missing key and for a cached null, so a descriptor that
        // resolves to null is looked up again on every call.
        Drawable drawable = (Drawable) hashMap.get(fromLocation);
        if (drawable == null) {
            Drawable drawable2 = drawableResolver.getDrawable(app.pointlist.ListItemFactory.resolveIcon(favoriteLocation));
            if (drawable2 != null) {
                // Builds a new drawable from the resolver's constant state for the cache. The
                // result is null when the drawable has no constant state.
                Drawable.ConstantState constantState = drawable2.getConstantState();
                drawable = constantState != null ? constantState.newDrawable() : null;
            } else {
                drawable = null;
            }
            hashMap.put(fromLocation, drawable);
        }
        return drawable;
    }

    public final void notifyListeners() {
        Iterable iterable;
        synchronized (this.lock) {
            // Copies the set under the lock and invokes the copy outside it. Listeners can
            // therefore change the set during notification without a
            // ConcurrentModificationException, and no listener runs while the lock is held.
            iterable = new HashSet<>(this.listeners);
        }
        for (Function0 listener : (Iterable<Function0>) iterable) {
            listener.invoke();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "newConfiguration");
        // Cleared so that drawables are resolved again under the new configuration before
        // listeners redraw.
        this.drawableCache.clear();
        notifyListeners();
    }

    @Override
    public final void onFallbackLocationUpdated(FavoriteLocation favoriteLocation) {
        this.secondaryLocation = favoriteLocation;
        notifyListeners();
    }

    @Override
    public final void onLocationUpdated(FavoriteLocation favoriteLocation) {
        this.lastLocation = favoriteLocation;
        notifyListeners();
    }

    /** Same as getLocationDrawable. */
    public final Drawable locationDrawable(FavoriteLocation favoriteLocation) {
        return getLocationDrawable(favoriteLocation);
    }
}
