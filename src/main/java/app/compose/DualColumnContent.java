/*
 * Lays out the landscape dual-column content inside a column scope. It draws an end-aligned
 * compass and carrier row, then a weighted spacer, then a full-width box at the bottom. The box
 * holds an animated panel and, on top of it, a column with optional side controls and full-width
 * map controls. All three sections read their state from the captured view model. The box and the
 * inner column are layout nodes built by hand and must be closed innermost first.
 */
package app.compose;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import app.carrier.CarrierQualifiers;
import app.features.FeatureIterator;
import app.map.refresh.CompassControl;
import app.presenter.MainViewModel;
import app.theme.ThemeAccess;
import app.ui.UiUtils;
import app.widgets.SideControls;
import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableLambdas;
import kotlin.Unit;
import functions.Lambda4;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangements;
import layout.BoxPolicies;
import layout.ColumnPolicies;
import androidx.compose.foundation.layout.ColumnScope;
import layout.Spacers;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.node.NodeSetters;
import androidx.compose.ui.node.ComposeUiNode;
import runtime.ComposeUtils;
import runtime.Composer;
import runtime.CompositionLocalMap;
import ui.Alignments;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import ui.ModifierMaterializer;

/**
 * Composable lambda that renders the content of the landscape dual-column layout.
 */
public final class DualColumnContent implements Lambda4 {

    public final MainViewModel viewModel;
    /**
     * enabled is handed to the animated panel; selected only reaches the optional side controls.
     */
    public final boolean enabled;
    public final boolean selected;

    public DualColumnContent(MainViewModel viewModel, boolean enabled, boolean selected) {
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object scope, Object dirtyArg, Object composerArg, Object changedArg) {
        ColumnScope $this$LandscapeDualColumnLayout = (ColumnScope) scope;
        // This int takes part in the change check and is captured by the VisibilityContent inside
        // the animated panel.
        int $dirty = ((Number) dirtyArg).intValue();
        Composer __composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter($this$LandscapeDualColumnLayout, "$this$LandscapeDualColumnLayout");

        // Skip recomposition when the scope and the index are unchanged.
        int $dirty1;
        if (($changed & 6) == 0) {
            $dirty1 = (__composer.changed($this$LandscapeDualColumnLayout) ? 4 : 2) | $changed;
        } else {
            $dirty1 = $changed;
        }

        // Skipping needs the bits under 147 to equal 146: scope unchanged (2), the int argument
        // unchanged (16), bit 128 set by the caller and bit 1 clear. For example changed 128 with
        // both unchanged gives 146; a changed int gives 178, which masks to 162 and recomposes.
        if (((($changed & 48) == 0 ? $dirty1 | (__composer.changedInt($dirty) ? 32 : 16) : $dirty1) & 147) == 146 && __composer.getSkipping()) {
            __composer.skipToGroupEnd();
        } else {
            final MainViewModel viewModel = this.viewModel;

            Modifier baseModifier = Modifier.Companion;
            Alignment.Horizontal endAlignment = Alignments.end;

            CompassControl.render(viewModel.getCompassState(),
                    $this$LandscapeDualColumnLayout.align(baseModifier, endAlignment),
                    0.0f,
                    __composer,
                    0,
                    4);

            // The carrier row is end-aligned like the compass and offset by the theme's panelGap,
            // passed as the second of the four padding values.
            CarrierQualifiers.render(viewModel.getCarrierState(),
                    layout.LayoutModifiers.padding($this$LandscapeDualColumnLayout.align(baseModifier, endAlignment), 0.0f, ThemeAccess.currentTheme(__composer).dimens.panelGap, 0.0f, 0.0f, 13),
                    0.0f, __composer, 0);

            // A weight of 1 with fill true lets this spacer take all remaining column height,
            // which pushes the box below it to the bottom edge.
            Modifier leftColumnWeight = $this$LandscapeDualColumnLayout.weight(baseModifier, 1.0F, true);
            Spacers.spacer(leftColumnWeight, __composer);

            // Box filling the width
            Modifier columnModifierContent2 = layout.LayoutModifiers.fillMaxWidth(baseModifier, 1.0f);
            MeasurePolicy columnMeasurePolicyContent3 = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false);
            final int currentCompositeKeyHashCodeContent1 = __composer.compoundKeyHash;
            final CompositionLocalMap currentCompositionLocalMapContent4 = __composer.currentCompositionLocalMap();
            final Modifier actualModifierContent5 = ModifierMaterializer.materialize(columnModifierContent2, __composer);
            ComposeUiNode.Companion.getClass();

            final Function0 factoryContent6 = NodeSetters.constructor;
            // The box node is created on first insertion and reused afterward; the factory and
            // setters captured here are reused for the inner column node.
            __composer.startReusableNode();
            if (__composer.inserting) {
                __composer.createNode(factoryContent6);
            } else {
                __composer.useNode();
            }
            final Function2 setMeasurePolicyContent8 = NodeSetters.setMeasurePolicy;
            ComposeUtils.update(setMeasurePolicyContent8, columnMeasurePolicyContent3, __composer);
            final Function2 setLocalMapContent9 = NodeSetters.setLocalMap;
            ComposeUtils.update(setLocalMapContent9, currentCompositionLocalMapContent4, __composer);
            final Function2 setCompositeKeyHashCodeContent10 = NodeSetters.setCompositeKeyHash;
            // The key hash is written only on insertion or when it no longer matches the
            // remembered value.
            if (__composer.inserting || !Intrinsics.areEqual(__composer.rememberedValue(), currentCompositeKeyHashCodeContent1)) {
                UiUtils.restoreNode(currentCompositeKeyHashCodeContent1, __composer, currentCompositeKeyHashCodeContent1, setCompositeKeyHashCodeContent10);
            }
            final Function2 setModifiedContent11 = NodeSetters.setModifier;
            ComposeUtils.update(setModifiedContent11, actualModifierContent5, __composer);

            // Animated panel centered in the box
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            MapViewComposables animatedPanel = MapViewComposables.INSTANCE;
            Modifier panelModifier = boxScope.align(baseModifier, Alignments.center);
            // The panel content is stored under a fixed key and wraps a VisibilityContent built
            // from the int argument.
            ComposableLambda panelContent = ComposableLambdas.remember(-1222663932, new VisibilityContent($dirty), __composer);
            // Because it is emitted first, the panel lies beneath the column that follows, since a
            // box draws later children on top.
            animatedPanel.render(enabled, panelModifier, panelContent, __composer, 3456, 0);

            // Column inside the box
            MeasurePolicy rowMeasurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, __composer, 0);

            final int currentCompositeKeyHash3 = __composer.compoundKeyHash;
            final CompositionLocalMap currentCompositionLocalMap4 = __composer.currentCompositionLocalMap();
            final Modifier rowActualModifier = ModifierMaterializer.materialize(baseModifier, __composer);
            __composer.startReusableNode();
            if (__composer.inserting) {
                __composer.createNode(factoryContent6);
            } else {
                __composer.useNode();
            }

            ComposeUtils.update(setMeasurePolicyContent8, rowMeasurePolicy, __composer);
            ComposeUtils.update(setLocalMapContent9, currentCompositionLocalMap4, __composer);
            if (__composer.inserting || !Intrinsics.areEqual(__composer.rememberedValue(), currentCompositeKeyHash3)) {
                UiUtils.restoreNode(currentCompositeKeyHash3, __composer, currentCompositeKeyHash3, setCompositeKeyHashCodeContent10);
            }
            ComposeUtils.update(setModifiedContent11, rowActualModifier, __composer);
            SideControls.renderOptional(new HorizontalAlignElement(endAlignment), this.selected, __composer, 0);
            MapSections.controls(6, viewModel, layout.LayoutModifiers.fillMaxWidth(baseModifier, 1.0f), __composer);

            // close column
            __composer.end(true);
            // close box
            __composer.end(true);
        }

        return Unit.INSTANCE;
    }
}
