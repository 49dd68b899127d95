package app.navigation;

import java.util.List;

import app.compose.ActionDispatcher;
import app.model.Lane2;
import app.ui.LineDrawableCache;
import collections.MapUtils;
import kotlin.Pair;
import kotlin.Lazy;
import debug.DebugLog;

/**
 * Dimensions for lane layout, each computed lazily on first read, so the car context must exist by
 * then.
 */
public final class LayoutSpecs {
    public final LineDrawableCache preferences;
    public final Lazy margin;
    public final Lazy padding;
    public final Lazy spacing;
    public final Lazy height;
    public final Lazy width;
    public final Lazy radius;
    public final Lazy gap;
    public final Lazy inset;
    public final Lazy fallbackSize;

    /**
     * Fixed table from short keys 0 to 7 to values 2 to 9, each value being its key plus two.
     */
    public static final Object defaultSpecs = MapUtils.mapOf(
            new Pair((short)0, 2),
            new Pair((short)1, 3),
            new Pair((short)2, 4),
            new Pair((short)3, 5),
            new Pair((short)4, 6),
            new Pair((short)5, 7),
            new Pair((short)6, 8),
            new Pair((short)7, 9)
    );

    public LayoutSpecs(CarContextContainer screenHost, LineDrawableCache preferences) {
        this.preferences = preferences;
        this.margin = kotlin.LazyKt.lazy(new DimensionProvider(screenHost, 0));
        this.padding = kotlin.LazyKt.lazy(new DimensionProvider(screenHost, 1));
        this.spacing = kotlin.LazyKt.lazy(new DimensionProvider(screenHost, 2));
        this.height = kotlin.LazyKt.lazy(new DimensionProvider(screenHost, 3));
        this.width = kotlin.LazyKt.lazy(new DimensionProvider(screenHost, 4));
        this.radius = kotlin.LazyKt.lazy(new DimensionProvider(screenHost, 5));
        this.gap = kotlin.LazyKt.lazy(new DimensionProvider(screenHost, 6));
        this.inset = kotlin.LazyKt.lazy(new DimensionProvider(screenHost, 7));
        // fallbackSize is derived from this object, so it is created after the other lazy fields.
        this.fallbackSize = kotlin.LazyKt.lazy(new ActionDispatcher(this, 6));
    }

    public final int getMargin() {
        return ((Number) this.margin.getValue()).intValue();
    }

    public final int getGap() {
        return ((Number) this.gap.getValue()).intValue();
    }

    /**
     * True for an empty list, and otherwise only if every lane is enabled and has an allow value
     * of zero.
     */
    public static boolean areAllItemsFree(List<Lane2> itemList) {
        if (!itemList.isEmpty()) {
            for (Lane2 item : itemList) {
                if (item.isDisabled() || item.getAllow() != 0) {
                    return false;
                }
            }
        }
        return true;
    }
}
