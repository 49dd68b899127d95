/*
 * Loads and caches the drawables used to draw lane turn flags and lane line styles, plus bitmaps
 * rasterized from drawables. The constructor loads one drawable per flag bit from flagDrawableIds
 * and one per line style from lineStyleDrawableIds. getFlagDrawable stacks the flag drawables
 * whose bits are set in a turn mask into a LayerDrawable and memoizes it per mask.
 * getLineStyleDrawable finds a style drawable by its code, and getBitmap memoizes rasterized
 * drawables keyed by drawable and size.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import androidx.annotation.NonNull;

import androidx.core.graphics.drawable.DrawableKt;

import com.welrira.R;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LineDrawableCache {

    /** Marker object the Koin definitions touch before building this class (DefinitionLambda). */
    public static final Companion Companion = new Companion();

    /** Companion marker (no state). */
    public static final class Companion {
        private Companion() {
        }
    }
    public final Context context;
    /**
     * Maps each flag bit to its loaded drawable in the iteration order of flagDrawableIds; that
     * order becomes the layer order in getFlagDrawable, first entry drawn at the bottom.
     */
    public final LinkedHashMap flagDrawables;
    /**
     * Pairs of line style and drawable in the order of lineStyleDrawableIds, searched linearly by
     * style code.
     */
    public final ArrayList lineStyleDrawables;
    /**
     * Stacked drawables memoized per turn mask; this class never removes entries.
     */
    public final HashMap flagCache;
    /**
     * Bitmaps keyed by DrawableConversion; this class never removes entries.
     */
    public final HashMap bitmapCache;

    /**
     * Each key is a single bit, and the eleven keys cover every power of two from 1 up to 1024;
     * Kotlin's mapOf keeps this listing order.
     */
    public static final Object flagDrawableIds = MapsKt.mapOf(
            new Pair((short) 1, R.drawable.ic_flag_easy_turn),
            new Pair((short) 128, R.drawable.flag_hard_turn),
            new Pair((short) 1024, R.drawable.flag_straight),
            new Pair((short) 64, R.drawable.flag_easy_turn),
            new Pair((short) 32, R.drawable.flag_left_double_turn),
            new Pair((short) 16, R.drawable.flag_left_hard_turn),
            new Pair((short) 2, R.drawable.flag_left_right_turn),
            new Pair((short) 512, R.drawable.flag_right_left_turn),
            new Pair((short) 4, R.drawable.flag_left_turn),
            new Pair((short) 8, R.drawable.flag_right_double_turn),
            new Pair((short) 256, R.drawable.flag_right_turn)
    );

    public static final Pair[] lineStyleDrawableIds = {
            new Pair(ContextHolder.DASHED_LONG, R.drawable.ic_line_style_backward),
            new Pair(ContextHolder.DOUBLE_SOLID, R.drawable.ic_line_style_double_solid),
            new Pair(ContextHolder.SINGLE_SOLID, R.drawable.ic_line_style_single_solid),
            new Pair(ContextHolder.SOLID_DASHED, R.drawable.ic_line_style_solid_dashed),
            new Pair(ContextHolder.DASHED_SOLID, R.drawable.ic_line_style_dashed_solid),
            new Pair(ContextHolder.DASHED_SHORT, R.drawable.ic_line_style_forward),
            new Pair(ContextHolder.EDGE, R.drawable.ic_border)
    };

    public LineDrawableCache(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;

        // Sized from the source map so filling it needs no rehash.
        LinkedHashMap flagMap = new LinkedHashMap(MapsKt.mapCapacity(((Map) flagDrawableIds).size()));
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) flagDrawableIds).entrySet()) {
            // All flag drawables are loaded once here, not on each lookup.
            flagMap.put(entry.getKey(), context.getDrawable(((Number) entry.getValue()).intValue()));
        }
        this.flagDrawables = flagMap;

        ArrayList styleList = new ArrayList(lineStyleDrawableIds.length);
        for (Pair element : lineStyleDrawableIds) {
            ContextHolder key = (ContextHolder) element.getFirst();
            int value = ((Number) element.getSecond()).intValue();
            Drawable drawable = context.getDrawable(value);
            styleList.add(new Pair(key, drawable));
        }
        this.lineStyleDrawables = styleList;

        this.flagCache = new HashMap();
        this.bitmapCache = new HashMap();
    }

    public final Bitmap getBitmap(Drawable drawable, int width, int height) {
        DrawableConversion key = new DrawableConversion(drawable, width, height);
        Object bitmap = this.bitmapCache.get(key);
        if (bitmap == null) {
            // Rasterized only on the first request for this drawable and size; later calls return
            // the same Bitmap object.
            bitmap = DrawableKt.toBitmap(drawable, width, height, null);
            this.bitmapCache.put(key, bitmap);
        }
        return (Bitmap) bitmap;
    }

    public final Drawable getFlagDrawable(short turnFlags) {
        Object key = Short.valueOf(turnFlags);
        Drawable drawable = (Drawable) this.flagCache.get(key);
        if (drawable == null) {
            Map drawables = this.flagDrawables;

            // keep every flag drawable whose bit is contained in turnFlags
            LinkedHashMap drawablesToApply = new LinkedHashMap();
            Iterator iterator = drawables.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry next = (Map.Entry) iterator.next();
                // A bit is kept when OR-ing it into the mask leaves the mask unchanged, meaning it
                // is already set. Example: mask 5 keeps the drawables for 1 and 4 and drops 2,
                // since 5 OR 2 is 7.
                if (((short) (turnFlags | ((Number) next.getKey()).shortValue())) == turnFlags) {
                    drawablesToApply.put(next.getKey(), next.getValue());
                }
            }

            // Mask 0 matches no bit and yields an empty LayerDrawable, which is cached like any
            // other.
            Drawable[] drawableArray = (Drawable[]) drawablesToApply.values().toArray(new Drawable[0]);
            drawable = new LayerDrawable(drawableArray);
            // Repeated masks get the same LayerDrawable instance, shared by every caller.
            this.flagCache.put(key, drawable);
        }
        return drawable;
    }

    public final Drawable getLineStyleDrawable(byte lineStyle) {
        Object obj;
        Iterator it = this.lineStyleDrawables.iterator();
        do {
            if (it.hasNext()) {
                obj = it.next();
                // The first entry whose style code equals lineStyle wins; a byte with no matching
                // code ends the loop with obj null, and null is returned.
                if (((ContextHolder) ((Pair) obj).getFirst()).code == lineStyle) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        } while (true);
        Pair pair = (Pair) obj;
        if (pair != null) {
            return (Drawable) pair.getSecond();
        }
        return null;
    }
}
