/*
 * Maps favorite group ids to Compose colors in two stages. The static initializer fills an
 * id-to-resource map from every FavoriteGroupColor entry. colorForId then resolves a resource
 * through the composer on first request and afterwards serves the boxed color from a second map.
 * Both maps are static, so every caller shares them.
 */
package app.theme;


import androidx.compose.ui.res.ColorResources_androidKt;

import app.calendar.jobs.ComposeColors;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import w0.o_2;

public abstract class FavoriteGroupColors {
    public static final HashMap colorResById;
    public static final HashMap colorCache;

    // Resolves the color resource of a group id once and caches the result.
    public static long colorForId(int i, o_2 composer) {
        HashMap hashMap = colorCache;
        Object cached = hashMap.get(Integer.valueOf(i));
        if (cached == null) {
            Number colorRes = (Number) colorResById.get(i);
            // An id that has no registered resource fails here with Kotlin's null-check exception;
            // no default color is returned.
            Intrinsics.checkNotNull(colorRes);
            Object color = ComposeColors.box(ColorResources_androidKt.colorResource(colorRes.intValue(), composer.real, 0));
            // From here on this id always returns the color resolved on this first call, even if
            // the resource would resolve differently later.
            hashMap.put(Integer.valueOf(i), color);
            cached = color;
        }
        return ComposeColors.unbox((androidx.compose.ui.graphics.Color) cached);
    }

    static {
        HashMap hashMap = new HashMap();
        colorResById = hashMap;
        colorCache = new HashMap();
        java.util.Iterator it = FavoriteGroupColor.entries.iterator();
        while (it.hasNext()) {
            FavoriteGroupColor favoriteGroupColor = (FavoriteGroupColor) it.next();
            int i = favoriteGroupColor.id;
            // A repeated id aborts static initialization, so the class fails to load instead of
            // keeping one of the two resources.
            if (hashMap.putIfAbsent(Integer.valueOf(i), Integer.valueOf(favoriteGroupColor.colorRes)) != null) {
                throw new RuntimeException("EFavoriteGroupColor ids must be unique.");
            }
        }
    }
}
