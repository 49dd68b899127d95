/*
 * Fills the column that BoxWithConstraintsContent hands to b_2.b as its second content lambda. The
 * column holds an optional box over the map with a progress bar and a status banner, then an
 * animated block driven by the monitor's content visibility, then the warnings pager and an
 * optional overlay. One contentModifier is built first and shared by the animated block, the pager
 * and the overlay. The pager's callback is a remembered BooleanActionRunner, rebuilt only under
 * the condition checked before WarningsPager. All inputs are final fields whose boolean order
 * differs from the names used at the call site.
 */
package app.compose;

import app.map.navigation.SheetController;
import app.overlay.OverlayComponents;
import app.presenter.GeofenceMonitor;
import app.progress.ProgressIndicators;
import app.route5.WarningsViewModel;
import app.theme.AppTheme;
import app.ui.UiUtils;
import app.warnings.WarningsComponents;

public final class MainNavigationContent2 implements kotlin.jvm.functions.Function3 {
    /**
     * Holds the geofence monitor despite its name; its status feeds the banner and its content
     * visibility drives the animated block.
     */
    public final GeofenceMonitor $navigationCallbacks;
    public final androidx.compose.runtime.MutableState $pageState;
    public final WarningsViewModel $screenModel;
    public final boolean $showDivider;
    public final boolean $showFooter;
    public final boolean $showLoader;
    public final boolean $showOverlay;
    public final SheetController $tabState;

    /**
     * Booleans arrive as showDivider, then showOverlay, showFooter and showLoader;
     * BoxWithConstraintsContent passes isExpanded, showOverlay, showDivider and showStatus into
     * these slots.
     */
    public MainNavigationContent2(boolean showDivider, SheetController sheetController, GeofenceMonitor geofenceMonitor, androidx.compose.runtime.MutableState mutableState, WarningsViewModel warningsViewModel, boolean showOverlay, boolean showFooter, boolean showLoader) {
        this.$showDivider = showDivider;
        this.$tabState = sheetController;
        this.$navigationCallbacks = geofenceMonitor;
        this.$pageState = mutableState;
        this.$screenModel = warningsViewModel;
        this.$showOverlay = showOverlay;
        this.$showFooter = showFooter;
        this.$showLoader = showLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.ColumnScope DialogScaffold = (androidx.compose.foundation.layout.ColumnScope) obj;
        w0.o_2 composer = (w0.o_2) obj2;
        int flags = ((Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(DialogScaffold, "$this$MainNavigation");
        // The flags gain 4 or 2 from composer.f only when bits 2 and 4 are both clear; the body is
        // skipped only when the masked flags equal 18 and composer.y() holds.
        if ((flags & 6) == 0) {
            flags |= composer.f(DialogScaffold) ? 4 : 2;
        }
        if ((flags & 0x13) == 18 && composer.y()) {
            composer.L();
        } else {
            androidx.compose.ui.Modifier fillModifierCompanion = androidx.compose.ui.Modifier.Companion;
            // Built before the conditional box so the three later children share one modifier
            // value.
            androidx.compose.ui.Modifier contentModifier = MainComponents.contentModifier(fillModifierCompanion, false, composer, 7);
            composer.R(-1384324819);
            GeofenceMonitor navigationCallbacks = this.$navigationCallbacks;
            androidx.compose.runtime.MutableState pageState = this.$pageState;
            boolean showDivider = this.$showDivider;
            // The box is drawn only while $showDivider is false, which, as built from
            // PortraitScreen, means while the search is not expanded.
            if (!showDivider) {
                androidx.compose.ui.Modifier busyShadowModifier = DialogScaffold.align(fillModifierCompanion, ui.Alignments.CENTER_HORIZONTALLY);
                SheetController state = this.$tabState;
                androidx.compose.ui.Modifier sheetModifier = app.map.navigation.SheetModifiers.overMap(busyShadowModifier, state, composer, 0, 6);
                float dnt_shadowElevation = AppTheme.current(composer).dimens.padding;
                // Only the bottom edge gets the theme's padding; the other three are 0.
                androidx.compose.ui.Modifier paddedModifier = layout.LayoutModifiers.padding(sheetModifier, 0.0f, 0.0f, 0.0f, dnt_shadowElevation, 7);
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = layout.BoxPolicies.boxMeasurePolicy(ui.Alignments.TOP_START, false);
                int keyHash = composer.P;
                w0.f0_2 localMap = composer.m();
                androidx.compose.ui.Modifier materialized = ui.ModifierMaterializer.materialize(paddedModifier, composer);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 factory = app.node.NodeSetters.constructor;
                composer.V();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.e0();
                }
                w0.d_2.U(app.node.NodeSetters.setMeasurePolicy, measurePolicy, composer);
                w0.d_2.U(app.node.NodeSetters.setLocalMap, localMap, composer);
                kotlin.jvm.functions.Function2 setKeyHash = app.node.NodeSetters.setKeyHash;
                if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.H(), Integer.valueOf(keyHash))) {
                    UiUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                w0.d_2.U(app.node.NodeSetters.setModifier, materialized, composer);
                composer.R(1569000855);
                // $showFooter carries the divider-visibility flow from PortraitScreen, so the
                // linear progress bar follows that flow rather than the footer one.
                if (this.$showFooter) {
                    ProgressIndicators.LinearProgress(0, 1, null, composer);
                }
                composer.p(false);
                composer.R(1569005105);
                // $showLoader carries the status setting, so the banner appears when that setting
                // is on and shows the monitor's current status.
                if (this.$showLoader) {
                    MainComponents.StatusBanner(null, navigationCallbacks.getStatus(), composer, 0, 1);
                }
                composer.p(false);
                composer.p(true);
            }
            composer.p(false);
            // Visibility comes straight from getContentVisible; the content lambda gets the same
            // monitor and the shared modifier.
            ui.AnimatedVisibilities.AnimatedVisibility(DialogScaffold, navigationCallbacks.getContentVisible(), null, null, null, null, E0.i_2.b(1690435877, new AnimatedVisibilityContent(navigationCallbacks, contentModifier, 1), composer), composer, (flags & 14) | 1572864, 30);
            WarningsViewModel dialogSpacing = this.$screenModel;
            composer.R(5004770);
            boolean changed = composer.h(dialogSpacing);
            Object remembered = composer.H();
            // A new runner is made and stored when composer.h(dialogSpacing) is true or the stored
            // value is w0.l_2.a; otherwise the stored runner is reused as the pager's callback.
            if (changed || remembered == w0.l_2.a) {
                remembered = new BooleanActionRunner(dialogSpacing, 1);
                composer.b0(remembered);
            }
            kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) remembered;
            composer.p(false);
            WarningsComponents.WarningsPager(contentModifier, pageState, null, function0, composer, 0);
            // The overlay comes last, after the pager, with the same shared modifier.
            if (this.$showOverlay) {
                OverlayComponents.Overlay(contentModifier, composer, 0);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
