/*
 * Lays out the portrait map screen inside a BoxWithConstraints. A column holds an optional top
 * search bar, then a row with the logo, a weighted spacer and the warnings banner, then b_2.b
 * called with the sheet state and two content lambdas, and finally, in compact sheet modes, a
 * second search bar tied to the sheet. ScreenContent.PortraitScreen fills every input from the
 * GeofenceMonitor and captures it as a final field. The sheet controller sets the peek height and
 * the lower search bar's alpha and fraction. Field names do not always match the values placed in
 * them, so the constructor's parameter order is what counts.
 */
package app.compose;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.device.ScreenInfo;
import app.favourites.ui.FavouritesPage;
import app.header.HeaderComponents;
import app.map.navigation.SheetController;
import app.map3.MapMode;
import app.map3.MapModes;
import app.presenter.GeofenceMonitor;
import app.presenter.SearchViewModel;
import app.route5.WarningsViewModel;
import app.scope.ScreenScope;
import app.screen.Screens;
import app.sheet.SheetModifiers;
import app.theme.AppTheme;
import app.ui.UiUtils;
import app.warnings.WarningsComponents;

public final class BoxWithConstraintsContent implements kotlin.jvm.functions.Function3 {
    public final GeofenceMonitor $geofenceMonitor;
    public final boolean $hasNetwork;
    public final boolean $isCompact;
    public final boolean $isExpanded;
    public final boolean $isLoading;
    public final boolean $isRefreshing;
    /**
     * Holds the map mode despite its name; hasSheet on it gates the row offset, the sheet and the
     * lower search bar.
     */
    public final MapMode $navigationCallbacks;
    public final SearchViewModel $navigationState;
    public final androidx.compose.runtime.MutableState $pageState;
    public final WarningsViewModel $screenModel;
    public final boolean $showDivider;
    public final boolean $showFooter;
    public final boolean $showHeader;
    public final boolean $showLoader;
    public final boolean $showOverlay;
    public final boolean $showPager;
    public final boolean $showSearch;
    public final boolean $showStatus;
    /**
     * Sheet controller: its state's isExpanded picks the peek height, and its fraction sets the
     * lower search bar's alpha and fourth argument.
     */
    public final SheetController $tabState;
    /**
     * In FAVOURITES mode the lower search bar appears only when this is FavouritesPage.MAIN; when
     * it is null the lower bar never appears.
     */
    public final FavouritesPage $viewModel;

    /**
     * Parameter order differs from field order; PortraitScreen passes searching-or-refreshing as
     * isRefreshing, the search-expanded flag as isExpanded and the status setting as showStatus.
     */
    public BoxWithConstraintsContent(MapMode mapMode, boolean isCompact, boolean isLoading, boolean isRefreshing, boolean hasNetwork, boolean showPager, SheetController sheetController, boolean showHeader, FavouritesPage favouritesPage, SearchViewModel searchViewModel, boolean showSearch, boolean showLoader, boolean showFooter, GeofenceMonitor geofenceMonitor, boolean isExpanded, androidx.compose.runtime.MutableState pageState, WarningsViewModel warningsViewModel, boolean showOverlay, boolean showDivider, boolean showStatus) {
        this.$navigationCallbacks = mapMode;
        this.$isCompact = isCompact;
        this.$isLoading = isLoading;
        this.$isRefreshing = isRefreshing;
        this.$hasNetwork = hasNetwork;
        this.$showPager = showPager;
        this.$tabState = sheetController;
        this.$showHeader = showHeader;
        this.$viewModel = favouritesPage;
        this.$navigationState = searchViewModel;
        this.$showSearch = showSearch;
        this.$showLoader = showLoader;
        this.$showFooter = showFooter;
        this.$geofenceMonitor = geofenceMonitor;
        this.$isExpanded = isExpanded;
        this.$pageState = pageState;
        this.$screenModel = warningsViewModel;
        this.$showOverlay = showOverlay;
        this.$showDivider = showDivider;
        this.$showStatus = showStatus;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean showSheet;
        androidx.compose.foundation.layout.BoxWithConstraintsScope BoxWithConstraints = (androidx.compose.foundation.layout.BoxWithConstraintsScope) obj;
        w0.o_2 composer = (w0.o_2) obj2;
        int flags = ((Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
        // The flags are widened only when bits 2 and 4 are both clear, by OR-ing in 4 or 2 from
        // composer.f. The body is skipped only when the masked result equals 18 and composer.y()
        // also holds. Example: flags 16 with f false gives 18, so y() decides; flags 0 with f
        // false gives 2, so the body runs.
        if ((((flags & 6) != 0 ? flags : (composer.f(BoxWithConstraints) ? 4 : 2) | flags) & 0x13) == 18 && composer.y()) {
            composer.L();
        } else {
            // width receives maxHeight and height receives maxWidth, so both SearchBar calls get
            // maxWidth as their second argument and maxHeight as their third.
            float width = layout.LayoutModifiers.maxHeight(BoxWithConstraints);
            float height = layout.LayoutModifiers.maxWidth(BoxWithConstraints);
            androidx.compose.ui.Modifier fillModifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = layout.ColumnPolicies.columnMeasurePolicy(layout.Arrangements.TOP, ui.Alignments.START, composer, 0);
            int keyHash = composer.P;
            w0.f0_2 localMap = composer.m();
            androidx.compose.ui.Modifier materialized = ui.ModifierMaterializer.materialize(fillModifierCompanion, composer);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = app.node.NodeSetters.constructor;
            composer.V();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.e0();
            }
            w0.d_2.U(app.node.NodeSetters.setMeasurePolicy, columnMeasurePolicy, composer);
            w0.d_2.U(app.node.NodeSetters.setLocalMap, localMap, composer);
            kotlin.jvm.functions.Function2 setKeyHash = app.node.NodeSetters.setKeyHash;
            // updateKeyHash runs when O is set or when the value from H() differs from keyHash, so
            // an unchanged hash is not written again.
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.H(), Integer.valueOf(keyHash))) {
                UiUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            w0.d_2.U(app.node.NodeSetters.setModifier, materialized, composer);
            composer.R(1765251579);
            SearchViewModel searchViewModel = this.$navigationState;
            // The top search bar requires a non-compact window, while the sheet-bound bar further
            // down requires a compact one, so at most one of them is drawn.
            if (this.$showSearch && !this.$isCompact) {
                ScreenScope scope = Screens.scope;
                // Alpha is 1.0 on a tablet and 0.0 otherwise, so on a phone with a non-compact
                // window the bar is still called, but with zero alpha.
                float alpha = ScreenInfo.isTablet((Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext()), null) ? 1.0f : 0.0f;
                androidx.compose.ui.Modifier searchModifier = layout.LayoutModifiers.padding(layout.LayoutModifiers.fillMaxWidth(fillModifierCompanion, 1.0f), AppTheme.current(composer).dimens.horizontalPadding, AppTheme.current(composer).dimens.padding, AppTheme.current(composer).dimens.horizontalPadding, AppTheme.current(composer).dimens.padding);
                MainComponents.SearchBar(searchModifier, height, width, 1.0f, alpha, null, searchViewModel, composer, 3072, 32);
            }
            composer.p(false);
            composer.R(1765283033);
            // The row is shifted down by the theme's verticalPadding only when the mode has a
            // sheet and the window is compact; otherwise it keeps the plain modifier.
            androidx.compose.ui.Modifier rowModifier = (!MapModes.hasSheet(this.$navigationCallbacks) || !this.$isCompact) ? fillModifierCompanion : layout.LayoutModifiers.offset(0.0f, AppTheme.current(composer).dimens.verticalPadding, 1, fillModifierCompanion);
            composer.p(false);
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = layout.RowPolicies.rowMeasurePolicy(layout.Arrangements.START, ui.Alignments.TOP, composer, 0);
            int keyHash2 = composer.P;
            w0.f0_2 localMap2 = composer.m();
            androidx.compose.ui.Modifier materialized2 = ui.ModifierMaterializer.materialize(rowModifier, composer);
            composer.V();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.e0();
            }
            w0.d_2.U(app.node.NodeSetters.setMeasurePolicy, rowMeasurePolicy, composer);
            w0.d_2.U(app.node.NodeSetters.setLocalMap, localMap2, composer);
            kotlin.jvm.functions.Function2 setKeyHash2 = app.node.NodeSetters.setKeyHash;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.H(), Integer.valueOf(keyHash2))) {
                UiUtils.updateKeyHash(keyHash2, composer, keyHash2, setKeyHash2);
            }
            w0.d_2.U(app.node.NodeSetters.setModifier, materialized2, composer);
            androidx.compose.foundation.layout.RowScope rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
            composer.R(905051560);
            // The logo is left out while either the loader flag or the footer flag is on;
            // PortraitScreen fills these from the loader and footer visibility flows.
            if (!this.$showLoader && !this.$showFooter) {
                HeaderComponents.Logo(layout.LayoutModifiers.wrapContentSize(fillModifierCompanion, null, 3), composer, 6);
            }
            composer.p(false);
            // A weight of 1 gives the spacer all the width the logo leaves, so the banner
            // indicator sits at the row's end whether or not the logo is shown.
            layout.Spacers.spacer(layout.LayoutModifiers.weight(rowScope, fillModifierCompanion, 1.0f), composer);
            GeofenceMonitor geofenceMonitor = this.$geofenceMonitor;
            WarningsComponents.BannerIndicator(geofenceMonitor.getBannerState(), layout.LayoutModifiers.padding(fillModifierCompanion, 0.0f, AppTheme.current(composer).dimens.smallPadding, AppTheme.current(composer).dimens.smallPadding, 0.0f, 9), 0.0f, composer, 0, 4);
            // These two p(true) calls match the V() calls made for the row and then the column,
            // innermost first; the sheet and the lower search bar come after both.
            composer.p(true);
            composer.p(true);
            MapMode mapMode = this.$navigationCallbacks;
            // The sheet is shown only in a sheet mode on a compact window that is not loading, not
            // refreshing and has network. For example, a compact sheet mode with network still
            // hides it while a search runs, because PortraitScreen passes searching-or-refreshing
            // as isRefreshing.
            if (!MapModes.hasSheet(mapMode) || !this.$isCompact || this.$isLoading || this.$isRefreshing || !this.$hasNetwork) {
                showSheet = false;
            } else {
                showSheet = true;
            }
            androidx.compose.ui.Modifier sheetModifier = SheetModifiers.sheetContainer(this.$showPager, showSheet, composer);
            // The peek height is 250 while the sheet state reports expanded and 0 otherwise, both
            // constants from ScreenContent.
            float peekHeight = this.$tabState.getSheetState().isExpanded ? ScreenContent.sheetPeekVisible : ScreenContent.sheetPeekHidden;
            // MainNavigationContent2 takes its booleans in a different order from these names:
            // isExpanded becomes its $showDivider, showDivider its $showFooter and showStatus its
            // $showLoader, while showOverlay keeps its role.
            android.support.v4.media.session.b_2.b(sheetModifier, this.$tabState, this.$showHeader, showSheet, peekHeight, MainScreenLambdas.sheetHandle, E0.i_2.b(1167975884, new MainNavigationContent(this.$tabState, 1), composer), E0.i_2.b(-591383987, new MainNavigationContent2(this.$isExpanded, this.$tabState, geofenceMonitor, this.$pageState, this.$screenModel, this.$showOverlay, this.$showDivider, this.$showStatus), composer), composer, 14352384);
            if (MapModes.hasSheet(mapMode)) {
                FavouritesPage favouritesPage = this.$viewModel;
                boolean contains = false;
                // A null page or a null mode leaves contains false, so no lower search bar is
                // drawn, even outside FAVOURITES.
                if (favouritesPage != null && mapMode != null) {
                    MapMode favourites = MapMode.FAVOURITES;
                    // In favourites mode the search bar belongs to the main favourites page only.
                    if (mapMode == favourites) {
                        // Example: FAVOURITES with page MAIN gives true and any other page gives
                        // false; every non-FAVOURITES mode gives true.
                        contains = java.util.Collections.singletonList(FavouritesPage.MAIN).contains(favouritesPage);
                    } else if (mapMode != favourites) {
                        contains = true;
                    }
                }
                if (contains && this.$isCompact) {
                    ScreenScope scope2 = Screens.scope;
                    // On a phone the bar's alpha equals the sheet fraction; on a tablet it stays
                    // at 1.0.
                    float alpha2 = !ScreenInfo.isTablet((Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext()), null) ? this.$tabState.getFraction() : 1.0f;
                    // The bar's modifier is passed through dragsSheet with the same controller;
                    // padding covers start, top and end, with 0 at the bottom.
                    androidx.compose.ui.Modifier searchInputModifier = app.map.navigation.SheetModifiers.dragsSheet(layout.LayoutModifiers.padding(layout.LayoutModifiers.fillMaxWidth(fillModifierCompanion, 1.0f), AppTheme.current(composer).dimens.padding, AppTheme.current(composer).dimens.padding, AppTheme.current(composer).dimens.padding, 0.0f, 8), this.$tabState, composer);
                    // The fourth SearchBar argument is one minus the sheet fraction, clamped only
                    // from below: fraction 0.3 gives 0.7, and fraction 1.2 gives 0.
                    float remaining = 1 - this.$tabState.getFraction();
                    if (remaining < 0.0f) {
                        remaining = 0.0f;
                    }
                    MainComponents.SearchBar(searchInputModifier, height, width, remaining, alpha2, null, searchViewModel, composer, 0, 32);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
