package app.map.navigation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The tabs of the main navigation sheet, in the order the tab bar shows them. Callers map tabs by
 * ordinal (to flow procedures and map layout modes), so the order is fixed.
 */
public enum MapTab {
    Home(() -> Boolean.TRUE, false),
    Routes(() -> Boolean.TRUE, false),
    Favourites(() -> Boolean.TRUE, false),
    BelvaDor(() -> Boolean.TRUE, true),
    /** Shown only where Link4Ubi is enabled (see {@link MapSheetFeatures#isLink4UbiEnabled}). */
    Link4Ubi(() -> (Boolean) Link4UbiEnabledProperty.INSTANCE.get(), true);

    /** Every tab, in declaration order. */
    public static final List<MapTab> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    /** Whether the tab bar shows this tab at all. */
    public final Function0<Boolean> isVisible;

    /** Whether the tab's picture is drawn as an untinted image (a logo) rather than a tinted icon. */
    public final boolean useImage;

    MapTab(Function0<Boolean> isVisible, boolean useImage) {
        this.isVisible = isVisible;
        this.useImage = useImage;
    }
}
