/*
 * Turns drawable resource ids or supplied bitmaps into CarIcon objects and caches them under an
 * IconData key. buildIcon checks the cache under a lock and then loads or obtains a bitmap outside
 * it. It rescales notification icons to the configured size, passes a tint color for listed ids,
 * wraps the result in a CarIcon with an optional color and stores it. getIcon is the drawable-id
 * shortcut that insists on a result. Two threads may build the same icon at once, and the first
 * one stored stays cached.
 */
package app.car.icons;

import app.launch.ActivityLauncher;

import errors.ArgumentChecker;

import androidx.core.content.res.ResourcesCompat;

import android.util.Pair;

import kotlin.collections.ArraysKt;

import app.media.SettingsStore;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.car.app.model.CarColor;
import androidx.car.app.model.CarIcon;
import androidx.core.graphics.drawable.IconCompat;

import java.util.LinkedHashMap;
import java.util.Set;

import app.support.DateFormatter;

public final class IconFactory {
    public final Context context;
    public final int iconSize;
    /**
     * Guards only cache lookups and inserts, while bitmap loading and scaling run unlocked.
     */
    public final Object lock = new Object();
    /**
     * Insertion-ordered map from IconData to CarIcon, and no code in this class removes entries.
     */
    public final LinkedHashMap cache = new LinkedHashMap();
    public final ActivityLauncher bitmapPool;
    /**
     * An id found in this set gets a tint color resource passed to applyTint, and any other id
     * gets null.
     */
    public final Set tintExemptIds;

    public IconFactory(Context context) {
        this.context = context;
        // Target length in pixels of the longest side of a notification icon.
        this.iconSize = (int) context.getResources().getDimensionPixelSize(2131165189);
        this.bitmapPool = new app.slowdown.SlowdownBase(1);
        this.tintExemptIds = ArraysKt.toSet(new Integer[]{Integer.valueOf(2131231502), Integer.valueOf(2131231566), Integer.valueOf(2131231573), Integer.valueOf(2131231586), Integer.valueOf(2131231661), Integer.valueOf(2131231812), Integer.valueOf(2131231840)});
    }

    /**
     * Throws through checkNotNull when buildIcon returns null, which happens when the drawable
     * resource cannot be loaded.
     */
    public final CarIcon getIcon(int i, CarColor carColor) {
        CarIcon carIconBuildIcon = buildIcon(Integer.valueOf(i), carColor, null, null, null, false, null);
        Intrinsics.checkNotNull(carIconBuildIcon);
        return carIconBuildIcon;
    }

    public final CarIcon buildIcon(Integer drawableId, CarColor color, Integer maneuverType, BitmapProvider bitmapProvider, Integer poiIconId, boolean notification, Integer drawableBitmapId) {
        // At least one id is required, and a bitmapProvider given without any id is rejected.
        if (drawableId == null && maneuverType == null && poiIconId == null && drawableBitmapId == null) {
            throw new ArgumentChecker("ID for icon was not provided.");
        }
        // bitmapProvider is not part of the key, so two providers with the same ids share
        // whichever icon was cached first.
        IconData key = new IconData(maneuverType, drawableId, color, poiIconId, Boolean.valueOf(notification), drawableBitmapId);
        synchronized (this.lock) {
            if (this.cache.containsKey(key)) {
                return (CarIcon) this.cache.get(key);
            }
        }
        Bitmap bitmap;
        // A drawable id wins over bitmapProvider, while maneuverType and poiIconId only feed the
        // key and never pick the bitmap here.
        if (drawableId != null) {
            int resId = drawableId.intValue();
            Resources.Theme theme = this.context.getTheme();
            Intrinsics.checkNotNullExpressionValue(theme, "getTheme(...)");
            Resources resources = theme.getResources();
            Drawable drawable = ResourcesCompat.getDrawable(resources, resId, theme);
            if (drawable != null) {
                bitmap = DateFormatter.toBitmap(drawable);
            } else {
                bitmap = null;
            }
        } else if (bitmapProvider != null) {
            bitmap = bitmapProvider.getBitmap();
        } else {
            bitmap = null;
        }
        // A null result is not cached, so a missing drawable is tried again on each call.
        if (bitmap == null) {
            return null;
        }
        // The tint lookup uses the drawable id, or the bitmap id when no drawable was given
        Integer tintLookupId = drawableId != null ? drawableId : drawableBitmapId;
        Pair size;
        if (!notification) {
            size = new Pair(Integer.valueOf(bitmap.getWidth()), Integer.valueOf(bitmap.getHeight()));
        } else {
            // Scales the longest side to iconSize and truncates both sides. For example, iconSize
            // 48 and a 96x64 bitmap give scale 0.5 and a 48x32 result.
            float longestSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
            float scale = this.iconSize / longestSide;
            int width = (int) (bitmap.getWidth() * scale);
            int height = (int) (bitmap.getHeight() * scale);
            size = new Pair(Integer.valueOf(width), Integer.valueOf(height));
        }
        Integer tintColor = tintLookupId != null && this.tintExemptIds.contains(tintLookupId) ? Integer.valueOf(2131100455) : null;
        Resources.Theme theme = this.context.getTheme();
        Intrinsics.checkNotNullExpressionValue(theme, "getTheme(...)");
        // Tint is applied to the scaled bitmap, after any notification resize.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, ((Number) size.first).intValue(), ((Number) size.second).intValue(), true);
        Intrinsics.checkNotNullExpressionValue(scaledBitmap, "createScaledBitmap(...)");
        SettingsStore.applyTint(theme, scaledBitmap, tintColor);
        IconCompat compat = IconCompat.createWithBitmap(scaledBitmap);
        CarIcon.Builder builder = new CarIcon.Builder(compat);
        // A null color leaves the builder's own tint unchanged; setTint validates a given color
        // before it is used.
        if (color != null) {
            builder.setTint(color);
        }
        CarIcon carIcon = builder.build();
        // putIfAbsent keeps an icon another thread stored in the meantime, but this call still
        // returns its own instance.
        synchronized (this.lock) {
            this.cache.putIfAbsent(key, carIcon);
        }
        return carIcon;
    }
}
