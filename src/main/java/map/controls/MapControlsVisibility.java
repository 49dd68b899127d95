/*
 * Composes the horizontal row of map control buttons shown inside an animated fade-in/out
 * visibility block, using two flags fixed at construction. invoke builds a row measure policy with
 * start arrangement and top alignment. It then emits the row's layout node with that policy, the
 * local map and the materialized modifier. Children follow in order: top controls when expanded,
 * layers and location controls when showSideButtons is set, and the compass control when expanded.
 * A spacer of the theme's medium spacing follows each control except the compass.
 */
package map.controls;

import androidx.compose.ui.Modifier;

import androidx.compose.animation.AnimatedVisibilityScope;

import layout.RowPolicies;
import androidx.compose.ui.layout.MeasurePolicy;

import panels.ControlPanels;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.theme.ThemeAccess;

import app.ui.UiUtils;

import w0.f0_2;

public final class MapControlsVisibility implements Function3 {
    public final boolean expanded;
    public final MapControls controls;
    public final boolean showSideButtons;

    public MapControlsVisibility(boolean expanded, MapControls controls, boolean showSideButtons) {
        this.expanded = expanded;
        this.controls = controls;
        this.showSideButtons = showSideButtons;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // Arguments arrive untyped through Function3: the animated-visibility scope, the composer
        // and an int.
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) o;
        w0.o_2 composer = (w0.o_2) o1;
        ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$DefaultAnimatedFadeInOutVisibility");
        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
        MeasurePolicy providers = RowPolicies.rowMeasurePolicy(layout.Arrangements.START, ui.Alignments.TOP, composer, 0);
        int compositeKeyHash = composer.P;
        f0_2 applier = composer.m();
        Modifier ref = ui.ModifierMaterializer.materialize(modifier, composer);
        // Emits the layout node that stacks the control buttons
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        kotlin.jvm.functions.Function0 factory = app.node.NodeSetters.constructor;
        composer.V();
        if (composer.O) {
            composer.l(factory);
        } else {
            composer.e0();
        }
        w0.d_2.U(app.node.NodeSetters.setMeasurePolicy, providers, composer);
        w0.d_2.U(app.node.NodeSetters.setLocalMap, applier, composer);
        kotlin.jvm.functions.Function2 restoreBlock = app.node.NodeSetters.setKeyHash;
        if (composer.O || !Intrinsics.areEqual(composer.H(), compositeKeyHash)) {
            UiUtils.restoreNode(compositeKeyHash, composer, compositeKeyHash, restoreBlock);
        }
        w0.d_2.U(app.node.NodeSetters.setModifier, ref, composer);
        composer.R(1518604304);
        boolean expanded = this.expanded;
        MapControls controls = this.controls;
        // Example: expanded true with showSideButtons false emits top controls, a spacer and then
        // the compass. With both flags false, the row is empty.
        if (expanded) {
            ControlPanels.topControls(controls, composer, 0);
            layout.Spacers.spacer(layout.LayoutModifiers.width(modifier, ThemeAccess.currentTheme(composer).spacing.medium), composer);
        }
        composer.p(false);
        composer.R(1518610872);
        // Each side button gets a trailing spacer, so with expanded false the row ends in a spacer
        // after the location control.
        if (showSideButtons) {
            ControlPanels.layersControl(controls, composer, 0);
            layout.Spacers.spacer(layout.LayoutModifiers.width(modifier, ThemeAccess.currentTheme(composer).spacing.medium), composer);
            ControlPanels.locationControl(controls, composer, 0);
            layout.Spacers.spacer(layout.LayoutModifiers.width(modifier, ThemeAccess.currentTheme(composer).spacing.medium), composer);
        }
        composer.p(false);
        composer.R(1518621426);
        if (expanded) {
            ControlPanels.compassControl(controls, composer, 0);
        }
        composer.p(false);
        composer.p(true);
        return Unit.INSTANCE;
    }
}
