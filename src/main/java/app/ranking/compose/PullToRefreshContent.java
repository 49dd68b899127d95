/*
 * Composes the content of a pull-to-refresh box. It builds a full-size row that may start with a
 * spacer, followed by a column holding a box with the ranking tabs and then a lazy list of
 * rankings. The column's modifier comes from the caller, and the tab box is padded by the caller's
 * padding values. The list's item content is a DispatchingLambda remembered against the list state
 * and the view controller. Nodes are emitted with the start, create-or-reuse, setter and
 * endGroup(true) sequence, so each nested node must close before its parent does.
 */
package app.ranking.compose;

import layout.LayoutModifiers;

import actions.DispatchingLambda;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import dashboard.RankingTabsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import helpers.ComposeHelpers;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import layout.Arrangements;
import layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;

import lazy.LazyListKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;
import app.node.NodeSetters;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.map.panel.RankingListState;
import app.map.panel.RankingTabSelector;
import app.map.panel.RankingViewController;

import runtime.ComposeUtils;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.CompositionLocalMap;

import app.theme.ThemeAccess;

import ui.Alignments;
import ui.ModifierMaterializer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Content of the ranking pull-to-refresh box: optional left spacer, tab selector and the ranking list. */
public final class PullToRefreshContent implements Function3 {
    /**
     * When false, a spacer of full height and width fraction 0.25 takes the row's left side before
     * the column.
     */
    public final boolean fullWidth;
    /**
     * Applied unchanged to the column that holds the tabs and the list.
     */
    public final Modifier modifier;
    /**
     * Pads the tab box only; the list gets its own content padding from the theme.
     */
    public final PaddingValues padding;
    public final RankingListState listState;
    public final RankingViewController viewController;
    public final RankingTabSelector tabSelector;

    public PullToRefreshContent(boolean fullWidth, Modifier modifier, PaddingValues padding, RankingListState listState, RankingViewController viewController, RankingTabSelector tabSelector) {
        this.fullWidth = fullWidth;
        this.modifier = modifier;
        this.padding = padding;
        this.listState = listState;
        this.viewController = viewController;
        this.tabSelector = tabSelector;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        BoxScope $this$PullToRefreshBox = (BoxScope) scope;
        Composer composer2 = (Composer) composer;
        int $dirty = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter($this$PullToRefreshBox, "$this$PullToRefreshBox");
        // Only bit 4, bit 0 and the composer's skipping state decide skipping, and the box scope
        // is not checked. So dirty 16 skips and 17 recomposes.
        if (($dirty & 17) == 16 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            Arrangement.HorizontalOrVertical rowArrangement = Arrangements.spacedBy(0);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            Modifier modifierCompanion = Modifier.Companion;
            Modifier fillMaxSize = layout.LayoutModifiers.fillMaxSize;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer2, 54);
            int rowKeyHash = composer2.compoundKeyHash;
            CompositionLocalMap rowLocals = composer2.currentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(fillMaxSize, composer2);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = NodeSetters.constructor;
            // The row node stays open until the last endGroup(true).
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeUtils.update(setMeasurePolicy, rowPolicy, composer2);
            Function2 setCompositionLocalMap = NodeSetters.setCompositionLocalMap;
            ComposeUtils.update(setCompositionLocalMap, rowLocals, composer2);
            Function2 setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            // The key hash is written only on insertion or when the remembered value differs from
            // it.
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), rowKeyHash)) {
                ComposeHelpers.setCompositeKeyHash(rowKeyHash, composer2, rowKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = NodeSetters.setModifier;
            ComposeUtils.update(setModifier, rowModifier, composer2);
            // The group opens whether or not the spacer is emitted, which keeps the slot layout
            // the same for both fullWidth values.
            composer2.startReplaceGroup(1953137749);
            if (!this.fullWidth) {
                BoxKt.spacer(SizeKt.fillMaxWidth(SizeKt.fillMaxHeight(modifierCompanion, 1.0F), 0.25F), composer2, 6);
            }
            composer2.endGroup(false);
            Arrangement.HorizontalOrVertical columnArrangement = Arrangements.spacedByAligned(ThemeAccess.currentTheme(composer2).spacing.medium, centerVertically);
            Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
            // The column centers its children horizontally, with the theme's medium spacing
            // between the tab box and the list.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, centerHorizontally, composer2, 48);
            int columnKeyHash = composer2.compoundKeyHash;
            CompositionLocalMap columnLocals = composer2.currentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(this.modifier, composer2);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            ComposeUtils.update(setMeasurePolicy, columnPolicy, composer2);
            ComposeUtils.update(setCompositionLocalMap, columnLocals, composer2);
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), columnKeyHash)) {
                ComposeHelpers.setCompositeKeyHash(columnKeyHash, composer2, columnKeyHash, setCompositeKeyHash);
            }
            ComposeUtils.update(setModifier, columnModifier, composer2);
            // The tab box is padded by padding, takes full width, wraps its content height and
            // aligns its child top-start.
            Modifier tabsModifier = LayoutModifiers.wrapContentHeight(SizeKt.fillMaxWidth(PaddingKt.padding(modifierCompanion, this.padding), 1.0F), 3);
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignments.topStart, false);
            int boxKeyHash = composer2.compoundKeyHash;
            CompositionLocalMap boxLocals = composer2.currentCompositionLocalMap();
            Modifier boxModifier = ModifierMaterializer.materialize(tabsModifier, composer2);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            ComposeUtils.update(setMeasurePolicy, boxPolicy, composer2);
            ComposeUtils.update(setCompositionLocalMap, boxLocals, composer2);
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), boxKeyHash)) {
                ComposeHelpers.setCompositeKeyHash(boxKeyHash, composer2, boxKeyHash, setCompositeKeyHash);
            }
            ComposeUtils.update(setModifier, boxModifier, composer2);
            RankingTabsKt.rankingTabs(this.tabSelector, composer2, 0);
            // Closes the tab box, so the list becomes the column's next child.
            composer2.endGroup(true);
            Arrangement.HorizontalOrVertical listArrangement = Arrangements.spacedByAligned(ThemeAccess.currentTheme(composer2).spacing.small, centerVertically);
            float horizontalPadding = ThemeAccess.currentTheme(composer2).spacing.small;
            float verticalPadding = ThemeAccess.currentTheme(composer2).spacing.medium;
            // The list's content padding uses the small spacing for the first and third values and
            // the medium spacing for the second and fourth.
            PaddingValues contentPadding = layout.LayoutModifiers.paddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding, 0);
            composer2.startReplaceGroup(-1633490746);
            RankingListState listState = this.listState;
            // The bitwise | instead of || makes both changedInstance checks run on every
            // composition, so the slots they compare against stay in step.
            boolean listStateChanged = composer2.changedInstance(listState);
            RankingViewController viewController = this.viewController;
            boolean invalid = listStateChanged | composer2.changedInstance(viewController);
            Object rememberedValue = composer2.rememberedValue();
            // The item content lambda is rebuilt only when either captured instance changes or
            // nothing has been remembered yet. Otherwise the stored one is reused, so the list is
            // not handed a new content lambda on every recomposition.
            if (invalid || rememberedValue == ComposerCompanion.empty) {
                rememberedValue = new DispatchingLambda(21, listState, viewController);
                composer2.updateRememberedValue(rememberedValue);
            }
            Function1 listContent = (Function1) rememberedValue;
            composer2.endGroup(false);
            // The list fills the column's remaining space and builds its items through the
            // remembered content.
            LazyListKt.lazyColumn(fillMaxSize, null, contentPadding, listArrangement, centerHorizontally, null, false, listContent, composer2, 196614, 202);
            // Closes the column node; the next call closes the row node.
            composer2.endGroup(true);
            composer2.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
