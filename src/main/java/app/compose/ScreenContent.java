/*
 * Builds the main map screen. MainScreen reads the current Configuration and calls LandscapeScreen
 * in landscape and PortraitScreen otherwise. Both read the GeofenceMonitor's sheet controller and
 * view models, plus a set of flows turned into booleans through MainComponents.collectAsBoolean,
 * and pass those values to layout lambdas. LandscapeScreen hands them to a TwoPane with three
 * content lambdas; PortraitScreen hands them to a ConstrainedBox holding
 * BoxWithConstraintsContent. Each function ends by storing a ParamActionRunner on the restart
 * scope whenever r() returns one.
 */
package app.compose;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.favourites.ui.FavouritesPage;
import app.layout.TwoPaneLayout;
import app.map.navigation.SheetController;
import app.map3.MapMode;
import app.presenter.GeofenceMonitor;
import app.presenter.SearchViewModel;
import app.route5.WarningsViewModel;

public abstract class ScreenContent {
    /** Widest the map screen's side panel gets in landscape, in dp (the theme's maxPanelWidth). */
    public static final float LandscapeMaxWidth = 600f;

    /**
     * Peek heights read by BoxWithConstraintsContent: 250 while the sheet state is expanded, 0
     * otherwise.
     */
    public static final float sheetPeekHidden = 0;
    public static final float sheetPeekVisible = 250;

    public static final void LandscapeScreen(final GeofenceMonitor geofenceMonitor, w0.o_2 composer, final int i) {
        int i2;
        composer.T(-161744132);
        // When bits 2 and 4 of i are clear, composer.h is consulted if bit 8 is set and composer.f
        // if it is clear, and the result ORs 4 or 2 into i. Example: i = 0 with f false gives i2 =
        // 2.
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composer.f(geofenceMonitor) : composer.h(geofenceMonitor)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // The body is skipped only when the low two bits equal 2 and composer.y() holds; i2 = 2
        // from the example above meets the first half.
        if ((i2 & 3) == 2 && composer.y()) {
            composer.L();
        } else {
            SheetController sheetController = geofenceMonitor.getSheetController();
            SearchViewModel searchViewModel = geofenceMonitor.getSearchViewModel();
            WarningsViewModel warningsViewModel = geofenceMonitor.getWarningsViewModel();
            // Landscape also collects offline and selection, which portrait does not, and passes
            // them only to ListItemLayout.
            androidx.compose.runtime.MutableState pageState = w0.d_2.v(warningsViewModel.getPage(), composer, 0);
            boolean searchVisible = MainComponents.collectAsBoolean(geofenceMonitor.getSearchVisible(), composer);
            boolean topBarVisible = MainComponents.collectAsBoolean(geofenceMonitor.getTopBarVisible(), composer);
            boolean sidePanelEnabled = geofenceMonitor.isSidePanelEnabled();
            boolean loaderVisible = MainComponents.collectAsBoolean(geofenceMonitor.getLoaderVisible(), composer);
            boolean footerVisible = MainComponents.collectAsBoolean(geofenceMonitor.getFooterVisible(), composer);
            boolean overlayVisible = MainComponents.collectAsBoolean(geofenceMonitor.getOverlayVisible(), composer);
            boolean headerEnabled = geofenceMonitor.isHeaderEnabled();
            boolean pagerVisible = MainComponents.collectAsBoolean(geofenceMonitor.getPagerController().getVisible(), composer);
            boolean loading = MainComponents.collectAsBoolean(geofenceMonitor.getLoading(), composer);
            boolean offline = MainComponents.collectAsBoolean(geofenceMonitor.getConnectivity().getOffline(), composer);
            androidx.compose.runtime.MutableState selection = w0.d_2.v(geofenceMonitor.getSelection(), composer, 0);
            boolean networkAvailable = MainComponents.collectAsBoolean(geofenceMonitor.getNetworkAvailable(), composer);
            boolean compact = geofenceMonitor.getWindowSize().isCompact();
            MapMode mapMode = geofenceMonitor.getMapMode();
            FavouritesPage favouritesPage = geofenceMonitor.getFavouritesPage();
            boolean searching = MainComponents.collectAsBoolean(searchViewModel.getSearching(), composer);
            boolean refreshing = MainComponents.collectAsBoolean(searchViewModel.getRefreshing(), composer);
            final boolean searchActive = searching || refreshing;
            androidx.compose.ui.Modifier fillModifierCompanion = androidx.compose.ui.Modifier.Companion;
            // TwoPane gets a full-size modifier, a zIndex modifier at ZLevel.Higher and three
            // content lambdas; the dual-column layout and ListItemLayout both receive the loader
            // and footer flags, while LandscapeFooterContent gets only the monitor.
            TwoPaneLayout.TwoPane(layout.LayoutModifiers.fillMaxSize, androidx.compose.ui.ZIndexModifierKt.zIndex(fillModifierCompanion, ZLevel.Higher.value()), null, E0.i_2.b(-684029398, new LandscapeDualColumnLayout(loaderVisible, footerVisible, compact, mapMode, loading, searchActive, networkAvailable, pagerVisible, sheetController, headerEnabled, sidePanelEnabled, geofenceMonitor, pageState, warningsViewModel, overlayVisible), composer), E0.i_2.b(-511615317, new LandscapeFooterContent(geofenceMonitor), composer), E0.i_2.b(1971127192, new ListItemLayout(searchVisible, networkAvailable, compact, searchViewModel, mapMode, offline, geofenceMonitor, topBarVisible, sheetController, favouritesPage, loaderVisible, footerVisible, selection), composer), composer, 224262, 4);
        }
        // r() may return null, in which case no runner is stored.
        w0.j0_2 restartScope = composer.r();
        if (restartScope != null) {
            // The runner gets the original i, not i2, plus tag 8; MainScreen and PortraitScreen
            // use 6 and 7.
            restartScope.d = new ParamActionRunner(geofenceMonitor, i, 8);
        }
    }

    public static final void MainScreen(final GeofenceMonitor geofenceMonitor, w0.o_2 composer, int i) {
        composer.T(20361963);
        int i2 = (i & 6) == 0 ? (((i & 8) == 0 ? composer.f(geofenceMonitor) : composer.h(geofenceMonitor)) ? 4 : 2) | i : i;
        if ((i2 & 3) == 2 && composer.y()) {
            composer.L();
        } else {
            Configuration configuration = (Configuration) composer.k(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            // Orientation 2 is landscape.
            if (configuration.orientation == 2) {
                composer.R(1012991553);
                // Only bits 2, 4 and 8 of the widened flags reach the chosen screen, which then
                // runs its own check on them.
                LandscapeScreen(geofenceMonitor, composer, i2 & 14);
                composer.p(false);
            } else {
                composer.R(1013051042);
                PortraitScreen(geofenceMonitor, composer, i2 & 14);
                composer.p(false);
            }
        }
        w0.j0_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new ParamActionRunner(geofenceMonitor, i, 6);
        }
    }

    public static final void PortraitScreen(final GeofenceMonitor geofenceMonitor, w0.o_2 composer, final int i) {
        int i2;
        composer.T(354309158);
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composer.f(geofenceMonitor) : composer.h(geofenceMonitor)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i2 & 3) == 2 && composer.y()) {
            composer.L();
        } else {
            SheetController sheetController = geofenceMonitor.getSheetController();
            SearchViewModel searchViewModel = geofenceMonitor.getSearchViewModel();
            // Portrait alone collects the search-expanded flag, divider visibility and the status
            // setting; they reach MainNavigationContent2 through BoxWithConstraintsContent.
            final boolean expanded = MainComponents.collectAsBoolean(geofenceMonitor.getSearchViewModel().getExpanded(), composer);
            WarningsViewModel warningsViewModel = geofenceMonitor.getWarningsViewModel();
            androidx.compose.runtime.MutableState pageState = w0.d_2.v(warningsViewModel.getPage(), composer, 0);
            boolean searchVisible = MainComponents.collectAsBoolean(geofenceMonitor.getSearchVisible(), composer);
            boolean dividerVisible = MainComponents.collectAsBoolean(geofenceMonitor.getDividerVisible(), composer);
            boolean statusEnabled = geofenceMonitor.isStatusEnabled();
            boolean loaderVisible = MainComponents.collectAsBoolean(geofenceMonitor.getLoaderVisible(), composer);
            boolean footerVisible = MainComponents.collectAsBoolean(geofenceMonitor.getFooterVisible(), composer);
            boolean pagerVisible = MainComponents.collectAsBoolean(geofenceMonitor.getPagerController().getVisible(), composer);
            boolean overlayVisible = MainComponents.collectAsBoolean(geofenceMonitor.getOverlayVisible(), composer);
            boolean loading = MainComponents.collectAsBoolean(geofenceMonitor.getLoading(), composer);
            boolean networkAvailable = MainComponents.collectAsBoolean(geofenceMonitor.getNetworkAvailable(), composer);
            MapMode mapMode = geofenceMonitor.getMapMode();
            boolean headerEnabled = geofenceMonitor.isHeaderEnabled();
            FavouritesPage favouritesPage = geofenceMonitor.getFavouritesPage();
            boolean compact = geofenceMonitor.getWindowSize().isCompact();
            boolean searching = MainComponents.collectAsBoolean(searchViewModel.getSearching(), composer);
            boolean refreshing = MainComponents.collectAsBoolean(searchViewModel.getRefreshing(), composer);
            // Passed as BoxWithConstraintsContent's isRefreshing, so a running search or refresh
            // hides the compact sheet, just as loading does.
            boolean searchActive = searching || refreshing;
            // The argument order must match BoxWithConstraintsContent's constructor, which does
            // not follow its field names.
            layouts.ConstrainedBox.render(layout.LayoutModifiers.fillMaxSize, null, E0.i_2.b(469061116, new BoxWithConstraintsContent(mapMode, compact, loading, searchActive, networkAvailable, pagerVisible, sheetController, headerEnabled, favouritesPage, searchViewModel, searchVisible, loaderVisible, footerVisible, geofenceMonitor, expanded, pageState, warningsViewModel, overlayVisible, dividerVisible, statusEnabled), composer), composer, 3078);
        }
        w0.j0_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new ParamActionRunner(geofenceMonitor, i, 7);
        }
    }
}
