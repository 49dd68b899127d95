/*
 * Composes the main navigation column over the map. It holds an optional suggestion list, the
 * warning section under AnimatedVisibility driven by the controller's isWarningVisible, the
 * control panel bound to the shared state, and an optional icon button. One sheet modifier, built
 * from the overlay bar padding and the sheet controller, is given to the warning section, the
 * control panel and the icon button alike.
 */
package app.compose;

import widgets.UiComponents;
import app.map.navigation.SheetController;
import app.presenter.GeofenceMonitor;
import app.theme.ThemeAccess;
import visibility.AnimatedVisibilityHelper;
import app.route5.WarningsViewModel;

public final class MainNavigationScaffold implements kotlin.jvm.functions.Function3 {
    public final SheetController navigation;
    public final boolean showHeader;
    public final boolean showFooter;
    public final GeofenceMonitor controller;
    public final androidx.compose.runtime.MutableState state;
    public final WarningsViewModel onRefresh;
    public final boolean showOverlay;

    public MainNavigationScaffold(SheetController navigation, boolean showHeader, boolean showFooter, GeofenceMonitor controller, androidx.compose.runtime.MutableState state, WarningsViewModel onRefresh, boolean showOverlay) {
        this.navigation = navigation;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.controller = controller;
        this.state = state;
        this.onRefresh = onRefresh;
        this.showOverlay = showOverlay;
    }

    @Override
    public final Object invoke(Object d2, Object d3, Object d4) {
        androidx.compose.foundation.layout.ColumnScope $this$MainNavigation = (androidx.compose.foundation.layout.ColumnScope) d2;
        w0.o_2 it = (w0.o_2) d3;
        int $changed = ((Number) d4).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$MainNavigation, "$this$MainNavigation");
        if (($changed & 6) == 0) {
            $changed |= it.f($this$MainNavigation) ? 4 : 2;
        }
        if (($changed & 19) == 18 && it.y()) {
            it.L();
        } else {
            androidx.compose.ui.Modifier companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier barModifier = MapScreensKt.withMapOverlayBarPadding(companion, false, it, 7);
            float landscapeMaxWidth = ScreenContent.LandscapeMaxWidth;
            it.R(-1089528451);
            SheetController sheet = this.navigation;
            androidx.compose.ui.Modifier sheetModifier = app.map.navigation.SheetModifiers.overMap(barModifier, sheet, it, 0, 0);
            it.p(false);
            it.R(1263692407);
            GeofenceMonitor monitor = this.controller;
            // Suggestions appear only when showHeader is true and showFooter is false; the list is
            // centred horizontally and padded with small spacing.
            if (this.showHeader && !this.showFooter) {
                MapScreensKt.SuggestionList(layout.LayoutModifiers.padding(app.map.navigation.SheetModifiers.overMap($this$MainNavigation.align(companion, ui.Alignments.CENTER_HORIZONTALLY), sheet, it, 0, 6), 0.0f, 0.0f, 0.0f, ThemeAccess.currentTheme(it).spacing.small, 7), monitor.getSuggestions(), it, 0, 0);
            }
            it.p(false);
            // Kind 0 makes AnimatedVisibilityContent draw WarningSection with this controller's
            // warning. The bits of $changed under mask 14 are passed on together with the constant
            // flags.
            ui.AnimatedVisibilities.AnimatedVisibility($this$MainNavigation, monitor.isWarningVisible(), null, null, null, null, E0.i_2.b(602295777, new AnimatedVisibilityContent(monitor, sheetModifier, 0), it), it, ($changed & 14) | 0x180000, 30);
            it.R(5004770);
            WarningsViewModel warningsViewModel = this.onRefresh;
            // A new callback is built and handed to it.b0 when it.h(warningsViewModel) is true or
            // it.H() returns w0.l_2.a; otherwise the object from it.H() is reused.
            boolean hasChanged = it.h(warningsViewModel);
            Object $dirty = it.H();
            if (hasChanged || $dirty == w0.l_2.a) {
                // Kind 0 means the panel's callback calls showControlPanel(false) on the view
                // model.
                $dirty = new BooleanActionRunner(warningsViewModel, 0);
                it.b0($dirty);
            }
            kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) $dirty;
            it.p(false);
            AnimatedVisibilityHelper.ControlPanel(sheetModifier, this.state, null, function0, it, 0);
            // The icon button uses the shared sheet modifier and is drawn only when showOverlay is
            // true.
            if (this.showOverlay) {
                UiComponents.renderIconButton(sheetModifier, it, 0);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
