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

    /** Marker object the Koin definitions touch before building this class (DefinitionLambda). */
    public static final Companion Companion = new Companion();

    /** Companion marker (no state). */
    public static final class Companion {
        private Companion() {
        }
    }
    public final LineDrawableCache drawables;
    public final Lazy laneWidth;
    public final Lazy height;
    public final Lazy padding;
    public final Lazy markerOffset;
    public final Lazy markerWidth;
    public final Lazy arrowHeight;
    public final Lazy arrowWidth;
    public final Lazy markerHeight;
    public final Lazy arrowOverlap;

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
        this.drawables = preferences;
        this.laneWidth = kotlin.LazyKt.lazy(new DimensionProvider(screenHost, 0));
        this.height = kotlin.LazyKt.lazy(new DimensionProvider(screenHost, 1));
        this.padding = kotlin.LazyKt.lazy(new DimensionProvider(screenHost, 2));
        this.markerOffset = kotlin.LazyKt.lazy(new DimensionProvider(screenHost, 3));
        this.markerWidth = kotlin.LazyKt.lazy(new DimensionProvider(screenHost, 4));
        this.arrowHeight = kotlin.LazyKt.lazy(new DimensionProvider(screenHost, 5));
        this.arrowWidth = kotlin.LazyKt.lazy(new DimensionProvider(screenHost, 6));
        this.markerHeight = kotlin.LazyKt.lazy(new DimensionProvider(screenHost, 7));
        // arrowOverlap (half the divider width, so a divider is centred on the lane boundary) is
        // derived from this object, so it is created after the other lazy fields.
        this.arrowOverlap = kotlin.LazyKt.lazy(new ActionDispatcher(this, 6));
    }

    /** Width of one lane cell in pixels. */
    public final int laneWidth() {
        return ((Number) this.laneWidth.getValue()).intValue();
    }

    /** Width of a lane divider (line-style drawable) in pixels. */
    public final int arrowWidth() {
        return getGap();
    }

    /** Same as arrowWidth; ActionDispatcher halves it for arrowOverlap. */
    public final int getGap() {
        return ((Number) this.arrowWidth.getValue()).intValue();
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
