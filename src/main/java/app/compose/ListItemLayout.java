/*
 * Lays out map overlays inside a box-with-constraints scope, using an int second argument that
 * invoke divides by the screen density. A primary, non-secondary, non-compact item first gets a
 * full-width map card. On the main tab, invoke may place map controls, reports horizontal insets
 * in pixels to the controller's CardInsets, and may draw navigation arrows and a compact card. Off
 * the main tab, only the navigation arrows can appear. The compact card's fourth MapCardSurface
 * argument is 1 minus the sheet offset, floored at 0.
 */
package app.compose;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import map.controls.MapControls;
import app.dashboard.ui.RankingScreens;
import debug.DebugLog;
import concurrent.executors.MainThreadExecutor;
import app.favourites.ui.FavouritesPage;
import app.flow.Flavor;
import insets.CardInsets;
import app.map3.ChannelHelper;
import app.map3.MapMode;
import app.map.navigation.SheetController;
import app.permission.DntHelper;
import app.presenter.GeofenceMonitor;
import app.presenter.SearchViewModel;
import app.theme.ThemeAccess;
import app.sms.ThemeUtils;
import views.ViewUtils;

import java.io.Serializable;

import w0.M0_2;

public final class ListItemLayout implements kotlin.jvm.functions.Function5 {
    public final boolean isPrimary;
    public final boolean isSecondary;
    public final boolean isCompact;
    public final SearchViewModel listener;
    public final MapMode filter;
    public final boolean showDivider;
    public final GeofenceMonitor controller;
    public final boolean showIcon;
    public final SheetController navigation;
    public final FavouritesPage section;
    public final boolean showPlaceholder;
    public final boolean showBadge;
    /**
     * Read through a Boolean cast, so it must hold a Boolean; with Flavor.ORANGE.isGoogle and
     * showDivider, it gates the map controls overlay.
     */
    public final androidx.compose.runtime.MutableState isFavourite;

    public ListItemLayout(boolean isPrimary, boolean isSecondary, boolean isCompact, SearchViewModel listener, MapMode filter, boolean showDivider, GeofenceMonitor controller, boolean showIcon, SheetController navigation, FavouritesPage section, boolean showPlaceholder, boolean showBadge, androidx.compose.runtime.MutableState isFavourite) {
        this.isPrimary = isPrimary;
        this.isSecondary = isSecondary;
        this.isCompact = isCompact;
        this.listener = listener;
        this.filter = filter;
        this.showDivider = showDivider;
        this.controller = controller;
        this.showIcon = showIcon;
        this.navigation = navigation;
        this.section = section;
        this.showPlaceholder = showPlaceholder;
        this.showBadge = showBadge;
        this.isFavourite = isFavourite;
    }

    @Override
    public final Object invoke(Object scopeObj, Object countObj, Object indexObj, Object composer, Object num) {
        androidx.compose.foundation.layout.BoxWithConstraintsScope columnScope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) scopeObj;
        int itemCount = ((Number) countObj).intValue();
        ((Number) indexObj).intValue();
        w0.o_2 m = (w0.o_2) composer;
        int $changed = ((Number) num).intValue();
        int dirty;
        // Unless the caller set bits under mask 6, 4 or 2 is added from m.f(columnScope). Mask 48
        // is handled the same way, with 32 or 16 from m.d(itemCount).
        if (($changed & 6) == 0) {
            dirty = (m.f(columnScope) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // The whole body is skipped through m.L() only when the combined flags masked by 1043
        // equal 1042 and m.y() is true.
        if (((($changed & 48) == 0 ? dirty | (m.d(itemCount) ? 32 : 16) : dirty) & 1043) == 1042 && m.y()) {
            m.L();
        } else {
            Object localDensity = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
            // Float division by the density. Example: 300 at density 2.0 gives 150. This value
            // offsets the map controls and, in compact mode, is also the reported start inset.
            float startPadding = itemCount / ((androidx.compose.ui.unit.Density) m.k(localDensity)).getDensity();
            m.R(172660254);
            SearchViewModel searchViewModel = this.listener;
            androidx.compose.ui.Modifier companion = androidx.compose.ui.Modifier.Companion;
            boolean isPrimary = this.isPrimary;
            // Zero value for the first card's fifth MapCardSurface argument when night mode is
            // off; night mode gives 1.
            float hidden = 0.0F;
            boolean isCompact = this.isCompact;
            float navigable;
            // The full-width card is drawn only for an item that is primary, not secondary and not
            // compact.
            if (isPrimary && !this.isSecondary && !isCompact) {
                MainThreadExecutor dntHelper = DntHelper.DNT_SCOPE;
                float backgroundAlpha = ThemeUtils.isNightModeActive((Context) m.k(AndroidCompositionLocals_androidKt.getLocalContext()), null) ? 1.0F : hidden;
                androidx.compose.ui.Modifier modifier = layout.LayoutModifiers.padding(layout.LayoutModifiers.fillMaxWidth(companion, 1.0F),
                        ThemeAccess.currentTheme(m).spacing.large, ThemeAccess.currentTheme(m).spacing.small,
                        ThemeAccess.currentTheme(m).spacing.large, ThemeAccess.currentTheme(m).spacing.small);
                float maxWidth = layout.LayoutModifiers.maxWidth(columnScope);
                float maxHeight = layout.LayoutModifiers.maxHeight(columnScope);
                ChunkDecoderBase priority = ChunkDecoderBase.Highest;
                // navigable starts at 1 on both branches. Later, outside night mode, it is
                // replaced by the sheet offset before it reaches the compact card.
                navigable = 1.0F;
                MapScreensKt.MapCardSurface(modifier, maxWidth, maxHeight, 1.0F, backgroundAlpha, priority, searchViewModel, m, 199680, 0);
            } else {
                navigable = 1.0F;
            }
            m.p(false);
            m.R(172698494);

            final MapMode filter2 = this.filter;
            boolean isMainTab = ChannelHelper.isMainTab(filter2);
            androidx.compose.ui.Alignment bottomCenter = ui.Alignments.BOTTOM_CENTER;
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            boolean showIcon = this.showIcon;
            if (isMainTab) {
                boolean dicFeatureEnabled = Flavor.ORANGE.isGoogle;
                boolean dicLoggerEnabled = this.showDivider;
                // Example: with isGoogle and showDivider both true, the overlay still needs
                // isFavourite to hold true; any false value skips it.
                boolean dicSuccess = dicFeatureEnabled && dicLoggerEnabled && ((Boolean) this.isFavourite.getValue()).booleanValue();
                m.R(172700309);

                GeofenceMonitor geofenceMonitor3 = this.controller;
                // The overlay is aligned bottom-start and padded by the start offset plus medium
                // spacing, so it uses the pre-adjustment start value.
                if (dicSuccess) {
                    MapControls controls = geofenceMonitor3.getMapControls();
                    DebugLog.MapControlsOverlay(0, 0,
                            layout.LayoutModifiers.padding(boxScope.align(companion, ui.Alignments.BOTTOM_START), startPadding + ThemeAccess.currentTheme(m).spacing.medium, 0.0F,
                            0.0F, ThemeAccess.currentTheme(m).spacing.medium, 6), controls, m);
                }

                m.p(false);
                m.R(172718911);
                // Outside compact mode, the start inset is recomputed: twice the medium spacing
                // plus the button size when showDivider is true, else 0. Example: spacing 8 and
                // button 48 give 64.
                if (!isCompact) {
                    float base = 0;
                    startPadding = base + (dicLoggerEnabled ? ThemeAccess.currentTheme(m).spacing.medium * 2 + ThemeAccess.currentTheme(m).sizes.buttonSize : base);
                }
                m.p(false);
                m.R(172726874);
                float cardWidth;
                // Compact mode reserves that same width, twice medium spacing plus button size, as
                // the card width; non-compact mode reserves none.
                if (isCompact) {
                    float buttonSize = ThemeAccess.currentTheme(m).sizes.buttonSize;
                    cardWidth = ThemeAccess.currentTheme(m).spacing.medium * 2 + buttonSize;
                } else {
                    cardWidth = 0;
                }
                m.p(false);
                // Hand the horizontal insets, converted to pixels, to the controller.
                CardInsets insets = geofenceMonitor3.getCardInsets();
                androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) m.k(localDensity);
                // Multiplying by density reverses the earlier division; for example, 64 at density
                // 2.0 becomes 128. setSize runs on each pass through the main-tab branch, before
                // the arrows and compact card are drawn.
                insets.setSize(startPadding * density.getDensity(), cardWidth * density.getDensity());

                m.R(172744169);
                if (showIcon) {
                    // The arrows use the same start and card values that were just reported as
                    // insets, with medium spacing as the remaining padding value.
                    ViewUtils.NavigationArrows(0, 0,
                            layout.LayoutModifiers.padding(boxScope.align(companion, bottomCenter), startPadding, 0.0F, cardWidth, ThemeAccess.currentTheme(m).spacing.medium, 2),
                            m);
                }
                m.p(false);

                MainThreadExecutor mainThreadExecutor = DntHelper.DNT_SCOPE;
                boolean nightMode = ThemeUtils.isNightModeActive((Context) m.k(AndroidCompositionLocals_androidKt.getLocalContext()), null);
                SheetController navigation2 = this.navigation;
                // In night mode, navigable keeps the value 1; otherwise it takes the sheet offset.
                if (!nightMode) {
                    navigable = navigation2.getOffset();
                }
                if (isCompact) {
                    FavouritesPage section2 = this.section;
                    boolean canDrawNavigable;
                    // With no section or no filter, the compact card is never drawn; under
                    // FAVOURITES it is drawn only for the sections in the FavouritesPage.MAIN
                    // set.
                    if (section2 != null && filter2 != null) {
                        MapMode favourites = MapMode.FAVOURITES;
                        // FAVOURITES allows only FavouritesPage.MAIN; every other non-null mode
                        // allows drawing.
                        if (filter2 == favourites) {
                            canDrawNavigable = java.util.Collections.singletonList(FavouritesPage.MAIN).contains(section2);
                        } else if (filter2 != favourites) {
                            canDrawNavigable = true;
                        } else {
                            canDrawNavigable = false;
                        }
                    } else {
                        canDrawNavigable = false;
                    }
                    if (canDrawNavigable) {
                        m.R(106714524);
                        // The width is itemCount over density, the same value startPadding began
                        // with; for example, 300 at 2.0 gives 150.
                        androidx.compose.ui.Modifier modifier5 = layout.LayoutModifiers.width(companion, itemCount / ((androidx.compose.ui.unit.Density) m.k(localDensity)).getDensity());
                        m.p(false);
                        androidx.compose.ui.Modifier modifier7 = app.map.navigation.SheetModifiers.dragsSheet(layout.LayoutModifiers.padding(modifier5,
                                ThemeAccess.currentTheme(m).spacing.small, ThemeAccess.currentTheme(m).spacing.small,
                                ThemeAccess.currentTheme(m).spacing.small, 0.0F, 8), navigation2, m);
                        float maxWidth = layout.LayoutModifiers.maxWidth(columnScope);
                        float maxHeight = layout.LayoutModifiers.maxHeight(columnScope);
                        float remaining = 1 - navigation2.getOffset();
                        // Example: offset 0.25 gives 0.75; an offset above 1 would make the value
                        // negative, so it is clamped to 0.
                        float cardAlpha = remaining < 0.0F ? 0.0F : remaining;
                        MapScreensKt.MapCardSurface(modifier7, maxWidth, maxHeight, cardAlpha, navigable, ChunkDecoderBase.Highest, searchViewModel, m, 196608, 0);

                        // The placeholder is added only when neither showPlaceholder nor showBadge
                        // is set. It is offset by small spacing plus bar height and stacked at the
                        // Middle z-index.
                        if (!this.showPlaceholder && !this.showBadge) {
                            androidx.compose.ui.Modifier modifier8 = layout.LayoutModifiers.padding(companion, 0.0F, ThemeAccess.currentTheme(m).spacing.extraLarge, 0.0F,
                                    0.0F, 13);
                            RankingScreens.EmptyPlaceholder(layout.LayoutModifiers.wrapContentSize(androidx.compose.ui.ZIndexModifierKt.zIndex(layout.LayoutModifiers.offset(0.0F,
                                    ThemeAccess.currentTheme(m).spacing.small + ThemeAccess.currentTheme(m).sizes.barHeight, 1, modifier8), ChunkDecoderBase.Middle.zIndex()), null, 3), m.real, 0);
                        }
                    }
                }
            }
            m.p(false);
            // Off the main tab, the arrows get only medium spacing as padding, with no start
            // offset or card width, because no insets are computed on that path.
            if (showIcon && !ChannelHelper.isMainTab(filter2)) {
                ViewUtils.NavigationArrows(0, 0,
                        layout.LayoutModifiers.padding(boxScope.align(companion, bottomCenter), 0.0F, 0.0F, 0.0F, ThemeAccess.currentTheme(m).spacing.medium, 7),
                        m);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
