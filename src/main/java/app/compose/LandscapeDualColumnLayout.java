/*
 * Builds the landscape column content from flags and collaborators captured at construction.
 * invoke may show an empty placeholder, then pushes the rest down with a weighted spacer. It then
 * lays out a map sheet through MapSheetLayoutComposable.show, passing a side-panel modifier, a
 * navigation slot from MainNavigationContent and a scaffold slot from MainNavigationScaffold. Most
 * of the remaining fields go on to that scaffold. The side panel is shown only on the main tab
 * when not loading, with no divider and with showActions set.
 */
package app.compose;

import app.dashboard.ui.RankingScreens;
import app.map3.ChannelHelper;
import app.map3.MapMode;
import app.map.navigation.SheetController;
import panels.PanelModifiers;
import app.presenter.GeofenceMonitor;
import app.route5.WarningsViewModel;

public final class LandscapeDualColumnLayout implements kotlin.jvm.functions.Function4 {
    /**
     * Together with showTitle and showSearch, this decides the empty placeholder: it appears only
     * when all three are false.
     */
    public final boolean showBanner;
    public final boolean showTitle;
    public final boolean showSearch;
    public final MapMode filter;
    public final boolean isLoading;
    public final boolean showDivider;
    public final boolean showActions;
    public final boolean showSubtitle;
    public final SheetController navigation;
    public final boolean showToolbar;
    public final boolean showFab;
    public final GeofenceMonitor controller;
    public final androidx.compose.runtime.MutableState state;
    public final WarningsViewModel onRefresh;
    public final boolean showOverlay;

    public LandscapeDualColumnLayout(boolean showBanner, boolean showTitle, boolean showSearch, MapMode filter, boolean isLoading, boolean showDivider, boolean showActions, boolean showSubtitle, SheetController navigation, boolean showToolbar, boolean showFab, GeofenceMonitor controller, androidx.compose.runtime.MutableState state, WarningsViewModel onRefresh, boolean showOverlay) {
        this.showBanner = showBanner;
        this.showTitle = showTitle;
        this.showSearch = showSearch;
        this.filter = filter;
        this.isLoading = isLoading;
        this.showDivider = showDivider;
        this.showActions = showActions;
        this.showSubtitle = showSubtitle;
        this.navigation = navigation;
        this.showToolbar = showToolbar;
        this.showFab = showFab;
        this.controller = controller;
        this.state = state;
        this.onRefresh = onRefresh;
        this.showOverlay = showOverlay;
    }

    @Override
    public final Object invoke(Object d2, Object d3, Object d4, Object d5) {
        androidx.compose.foundation.layout.ColumnScope $this$LandscapeDualColumnLayout = (androidx.compose.foundation.layout.ColumnScope) d2;
        ((Number) d3).intValue();
        w0.o_2 it = (w0.o_2) d4;
        int $changed = ((Number) d5).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$LandscapeDualColumnLayout, "$this$LandscapeDualColumnLayout");
        // When the bits under mask 6 are clear, 4 or 2 is added from it.f(scope). The body is
        // skipped through it.L() only when the result masked by 131 equals 130 and it.y() is true.
        if (((($changed & 6) == 0 ? $changed | (it.f($this$LandscapeDualColumnLayout) ? 4 : 2) : $changed) & 131) == 130 && it.y()) {
            it.L();
        } else {
            it.R(-222254588);
            androidx.compose.ui.Modifier companion = androidx.compose.ui.Modifier.Companion;
            if (!this.showBanner && !this.showTitle && !this.showSearch) {
                RankingScreens.EmptyPlaceholder(layout.LayoutModifiers.wrapContentSize(companion, null, 3), it.real, 6);
            }
            it.p(false);
            // Weight 1 with fill true gives the spacer all leftover height in the column, so the
            // sheet layout that follows is placed after that space.
            layout.Spacers.spacer($this$LandscapeDualColumnLayout.weight(companion, 1.0f, true), it);
            // Example: main tab, not loading, no divider and showActions true gives true; if any
            // one of these fails, the panel is hidden.
            boolean showPanel = ChannelHelper.isMainTab(this.filter) && !this.isLoading && !this.showDivider && this.showActions;
            // Raises the panel's drawing order to the ChunkDecoderBase.High level relative to
            // siblings at other ChunkDecoderBase levels.
            androidx.compose.ui.Modifier panelModifier = androidx.compose.ui.ZIndexModifierKt.zIndex(PanelModifiers.sidePanel(this.showSubtitle, showPanel, it), ChunkDecoderBase.High.zIndex());
            float maxWidth = ScreenContent.LandscapeMaxWidth;
            androidx.compose.runtime.internal.ComposableLambda defaultSlot = LayoutLambdas.defaultSlot;
            SheetController sheet = this.navigation;
            androidx.compose.runtime.internal.ComposableLambda navigationContent = E0.i_2.b(1832368218, new MainNavigationContent(sheet, 0), it);
            // showFab is passed as the scaffold's showHeader and showDivider as its showFooter, so
            // the suggestion list there depends on these two flags.
            androidx.compose.runtime.internal.ComposableLambda scaffoldContent = E0.i_2.b(944330681, new MainNavigationScaffold(this.navigation, this.showFab, this.showDivider, this.controller, this.state, this.onRefresh, this.showOverlay), it);
            android.support.v4.media.session.MapSheetLayoutComposable.show(panelModifier, sheet, this.showToolbar, showPanel, maxWidth, defaultSlot, navigationContent, scaffoldContent, it, 14376960);
        }
        return kotlin.Unit.INSTANCE;
    }
}
