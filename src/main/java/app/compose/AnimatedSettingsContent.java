/*
 * Draws the settings column inside a box-with-constraints scope. A header column from the view
 * model's column state is pinned to the box's center-end. A middle view and a gap follow only when
 * enabled, selected and colorAnimated all hold. When colorAnimated holds, a top-start column node
 * is added with a gap and an action row driven by the four show flags. Both gaps use startIndex
 * converted to Dp through the current Density.
 */
package app.compose;

import java.io.Serializable;
import app.actions.ActionComponents;
import widgets.UiComponents;
import app.presenter.MainViewModel;
import app.ui.UiUtils;
import kotlin.Unit;
import functions.Lambda5;
import layout.Arrangements;
import layout.ColumnPolicies;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.node.NodeSetters;
import androidx.compose.ui.node.ComposeUiNode;
import platformlocals.Locals;
import runtime.ComposeUtils;
import runtime.Composer;
import runtime.CompositionLocalMap;
import kotlin.jvm.internal.Intrinsics;
import ui.Alignments;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import ui.Modifiers;
import unit.Density;

/**
 * Animated content lambda for the settings column.
 */
public final class AnimatedSettingsContent implements Lambda5 {

    public final MainViewModel viewModel;
    public final boolean enabled;
    public final boolean selected;
    /**
     * colorAnimated alone decides whether the trailing column node is emitted, and it is also one
     * of the three flags that gate the middle section.
     */
    public final boolean colorAnimated;
    /**
     * These four flags reach ActionComponents.ActionRow unchanged and in this order.
     */
    public final boolean showTitle;
    public final boolean showSubtitle;
    public final boolean showDetailsOnly;
    public final boolean showActionsOnly;

    public AnimatedSettingsContent(MainViewModel viewModel, boolean enabled, boolean selected, boolean colorAnimated, boolean showTitle, boolean showSubtitle, boolean showDetailsOnly, boolean showActionsOnly) {
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.selected = selected;
        this.colorAnimated = colorAnimated;
        this.showTitle = showTitle;
        this.showSubtitle = showSubtitle;
        this.showDetailsOnly = showDetailsOnly;
        this.showActionsOnly = showActionsOnly;
    }

    @Override
    public final Object invoke(Object scope,
                               Object startIndexArg,
                               Object matchedPrefixCountArg,
                               Object composerArg,
                               Object changedArg) {
        androidx.compose.foundation.layout.BoxWithConstraintsScope $this$LandscapeDualColumnLayout = (androidx.compose.foundation.layout.BoxWithConstraintsScope) scope;
        // startIndex feeds both the change mask and the gap size; the next argument is unboxed and
        // dropped, but it must still be a Number.
        int startIndex = ((Number) startIndexArg).intValue();
        ((Number) matchedPrefixCountArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();

        int $dirty;
        // When the caller leaves bits 6 clear, the composer compares the scope and records 4 if it
        // changed or 2 if not; startIndex gets 32 or 16 the same way when bits 48 are clear.
        if ((changed & 6) == 0) {
            $dirty = (composer.changed($this$LandscapeDualColumnLayout) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        // Skipping needs the bits under 1043 to equal 1042: scope unchanged (2), startIndex
        // unchanged (16), 1024 set by the caller and 1 clear. With changed 1024 and both unchanged
        // the mask is 1042; a changed scope gives 1044, which masks to 1024 and recomposes.
        if ((((changed & 48) == 0 ? $dirty | (composer.changedInt(startIndex) ? 32 : 16) : $dirty) & 1043) == 1042 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float scaleRef = ((Density) composer.consume(Locals.density)).toDp(startIndex);

            // Header
            Modifier columnModifier = Modifier.Companion;
            Alignment headerAlignment = Alignments.centerEnd;
            UiComponents.renderSimpleColumn(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(columnModifier, headerAlignment), viewModel.getColumnState(), composer, 0);

            // This replace group wraps the optional middle section so the composer's slots line up
            // whether or not it is emitted; end(false) closes the group, not a node.
            composer.startReplaceGroup(1417720514);
            boolean enabled = this.enabled;
            boolean colorAnimated = this.colorAnimated;
            if (enabled && selected && colorAnimated) {
                // Middle section
                MapScreensKt.DebugAndroidView(layout.LayoutModifiers.maxWidth($this$LandscapeDualColumnLayout),
                        layout.LayoutModifiers.maxHeight($this$LandscapeDualColumnLayout), Modifiers.withKey(columnModifier, ChunkDecoderBase.Middle.getKey()), composer, 0);
                MapScreensKt.Gap(scaleRef, composer, 0);
            }
            composer.end(false);
            if (colorAnimated) {

                MeasurePolicy columnPolicyRow0 = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
                final int currentCompositeKeyHashCode11Col = composer.compoundKeyHash;
                final CompositionLocalMap currentCompositionLocalMap12Col = composer.currentCompositionLocalMap();
                Modifier actualModifier13Col = Modifiers.materialize(columnModifier, composer);
                ComposeUiNode.Companion.getClass();
                final Function0 factoryCol = NodeSetters.constructor;
                // The node is created on first insertion and reused afterward; its measure policy,
                // locals, key hash and modifier are applied before its children are emitted.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factoryCol);
                } else {
                    composer.useNode();
                }

                ComposeUtils.update(NodeSetters.setMeasurePolicy, columnPolicyRow0, composer);
                ComposeUtils.update(NodeSetters.setLocalMap, currentCompositionLocalMap12Col, composer);
                final Function2 setterCol = NodeSetters.setCompositeKeyHash;
                // The key hash is written only on insertion or when it differs from the remembered
                // value.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHashCode11Col)) {
                    UiUtils.restoreNode(currentCompositeKeyHashCode11Col, composer, currentCompositeKeyHashCode11Col, setterCol);
                }
                ComposeUtils.update(NodeSetters.setModifier, actualModifier13Col, composer);

                MapScreensKt.Gap(scaleRef, composer, 0);

                boolean subtitleFlag = showSubtitle;
                ActionComponents.ActionRow(this.showTitle, subtitleFlag, showDetailsOnly, showActionsOnly, composer, 0);

                // close column
                composer.end(true);
            }
        }

        return Unit.INSTANCE;
    }
}
