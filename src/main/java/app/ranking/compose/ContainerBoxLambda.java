/*
 * Composes the body of a ranking container box from a view model, a tab selector and a title
 * state. Selector 0 emits a full-size row holding a left column and a right column, and any other
 * selector emits one padded column. In both layouts a ContestItemViewModel gets the tab selector,
 * a nick widget and the title text, while any other view model gets a subtitle; the ranking row
 * always comes last. Every layout node is emitted by the same sequence: start, create or reuse,
 * setter updates, then a closing endGroup(true). These start and end calls must stay balanced, or
 * the composer's slot table no longer matches the tree.
 */
package app.ranking.compose;

import layout.LayoutModifiers;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import dashboard.RankingTabsKt;

import kotlin.jvm.functions.Function3;

import helpers.ComposeHelpers;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import layout.Arrangements;
import androidx.compose.foundation.layout.BoxScope;
import layout.ColumnKt;
import layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;

import app.calendar.jobs.l3;

import androidx.compose.ui.node.ComposeUiNode;
import app.node.NodeSetters;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.map.panel.ContestItemViewModel;
import app.map.panel.RankingTabSelector;
import app.map.panel.RankingViewModel;

import runtime.ComposeUtils;
import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import androidx.compose.runtime.State;

import androidx.compose.ui.text.TextStyle;

import app.theme.ThemeAccess;

import ui.Alignments;
import ui.ModifierMaterializer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import widgets.Registry;

/**
 * Ranking container content. Selector 0 lays it out as a row of two columns,
 * any other selector as a single column.
 */
public final class ContainerBoxLambda implements Function3 {
    /**
     * Set only by the constructors. The (viewModel, section, titleState) overload sets 1 and the
     * (viewModel, titleState, section) overload sets 0.
     */
    public final int selector;
    public final RankingViewModel viewModel;
    public final RankingTabSelector section;
    /**
     * Read during composition and cast to String, so its value must be a String for either layout
     * that reaches the contest branch.
     */
    public final MutableState titleState;

    /**
     * Argument order alone picks the layout. Section before titleState gives selector 1, the
     * single-column form.
     */
    public ContainerBoxLambda(RankingViewModel viewModel, RankingTabSelector section, MutableState titleState) {
        this.selector = 1;
        this.viewModel = viewModel;
        this.section = section;
        this.titleState = titleState;
    }

    /**
     * TitleState before section gives selector 0, the two-column row form.
     */
    public ContainerBoxLambda(RankingViewModel viewModel, MutableState titleState, RankingTabSelector section) {
        this.selector = 0;
        this.viewModel = viewModel;
        this.titleState = titleState;
        this.section = section;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        State titleState = this.titleState;
        RankingTabSelector section = this.section;
        RankingViewModel viewModel = this.viewModel;
        switch (selector) {
            case 0:
                {
                    BoxScope $this$ContainerBox = (BoxScope) scope;
                    Composer composer2 = (Composer) composer;
                    int $dirty = ((Number) changed).intValue();
                    // The scope must be non-null, but nothing after this check reads it; the
                    // layout is built from the view model and theme only.
                    Intrinsics.checkNotNullParameter($this$ContainerBox, "$this$ContainerBox");
                    // The scope's change state is not examined. The group is skipped only when bit
                    // 4 is set, bit 0 is clear and the composer is skipping: dirty 16 skips, while
                    // 17 recomposes.
                    if (($dirty & 17) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // The outer row has zero spacing between children, centers them vertically
                        // and fills the whole box through fillMaxSize.
                        Arrangement.HorizontalOrVertical rowArrangement = Arrangements.spacedBy(0);
                        Alignment.Vertical centerVertically = Alignments.centerVertically;
                        Modifier modifierCompanion = Modifier.Companion;
                        Modifier fillMaxSize = layout.LayoutModifiers.fillMaxSize;
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer2, 54);
                        int rowKeyHash = composer2.compoundKeyHash;
                        // The key hash, locals and materialized modifier are read before the node
                        // is started and then written into it by the setters below.
                        CompositionLocalMap rowLocals = composer2.currentCompositionLocalMap();
                        Modifier rowModifier = ModifierMaterializer.materialize(fillMaxSize, composer2);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = NodeSetters.constructor;
                        // Emits the row's node. A new node is created while the composer is
                        // inserting; otherwise the node already at this slot is reused. The
                        // matching endGroup(true) is the last call in this branch.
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
                        // The key hash setter runs only on insertion or when the remembered value
                        // differs from the current hash, so a steady recomposition does not
                        // rewrite it.
                        if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), rowKeyHash)) {
                            ComposeHelpers.setCompositeKeyHash(rowKeyHash, composer2, rowKeyHash, setCompositeKeyHash);
                        }
                        Function2 setModifier = NodeSetters.setModifier;
                        ComposeUtils.update(setModifier, rowModifier, composer2);
                        // Both inner columns space their children by this value of 10 and center
                        // them vertically within that spacing.
                        float spacing = 10;
                        Arrangement.HorizontalOrVertical leftArrangement = Arrangements.spacedByAligned(spacing, centerVertically);
                        Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
                        // The left column takes full height and width fraction 0.25, with children
                        // centered horizontally.
                        Modifier leftModifier = SizeKt.fillMaxWidth(SizeKt.fillMaxHeight(modifierCompanion, 1.0F), 0.25F);
                        MeasurePolicy leftPolicy = ColumnKt.columnMeasurePolicy(leftArrangement, centerHorizontally, composer2, 54);
                        int leftKeyHash = composer2.compoundKeyHash;
                        CompositionLocalMap leftLocals = composer2.currentCompositionLocalMap();
                        Modifier leftMaterialized = ModifierMaterializer.materialize(leftModifier, composer2);
                        // The left column node stays open until the endGroup(true) that follows
                        // the view model branch below.
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        ComposeUtils.update(setMeasurePolicy, leftPolicy, composer2);
                        ComposeUtils.update(setCompositionLocalMap, leftLocals, composer2);
                        if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), leftKeyHash)) {
                            ComposeHelpers.setCompositeKeyHash(leftKeyHash, composer2, leftKeyHash, setCompositeKeyHash);
                        }
                        ComposeUtils.update(setModifier, leftMaterialized, composer2);
                        // Computed once and reused by the right column, so both columns take the
                        // same branch for one view model.
                        boolean isContest = viewModel instanceof ContestItemViewModel;
                        if (isContest) {
                            // Each branch opens a replace group with its own key. This keeps the
                            // contest and non-contest slots apart, so a change of view model type
                            // replaces the group's contents instead of reading the other branch's
                            // slots.
                            composer2.startReplaceGroup(-1038094062);
                            Registry.renderNickRow((ContestItemViewModel) viewModel, composer2, 0);
                            // Reading the state inside composition makes this lambda recompose
                            // when the title changes.
                            String title = (String) titleState.getValue();
                            TextStyle bodyStyle = ThemeAccess.currentTheme(composer2).typography.bodyStyle;
                            l3.b(title, null, ThemeAccess.currentTheme(composer2).colors.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle,
                                    composer2, 0, 0, 65530);
                            composer2.endGroup(false);
                        } else {
                            composer2.startReplaceGroup(-1037753775);
                            Registry.renderSubtitle(viewModel, composer2, 0);
                            composer2.endGroup(false);
                        }
                        // Closes the left column node, so the next node becomes the row's second
                        // child.
                        composer2.endGroup(true);
                        Arrangement.HorizontalOrVertical rightArrangement = Arrangements.spacedByAligned(spacing, centerVertically);
                        // The right column takes full height, width fraction 0.67 and the theme's
                        // medium spacing as its second padding argument. It uses the same 10
                        // spacing and horizontal centering as the left column.
                        Modifier rightModifier = LayoutModifiers.padding(SizeKt.fillMaxWidth(SizeKt.fillMaxHeight(modifierCompanion,
                                1.0F), 0.67F), 0.0F, ThemeAccess.currentTheme(composer2).spacing.medium, 0.0F, 0.0F, 13);
                        MeasurePolicy rightPolicy = ColumnKt.columnMeasurePolicy(rightArrangement, centerHorizontally, composer2, 54);
                        int rightKeyHash = composer2.compoundKeyHash;
                        CompositionLocalMap rightLocals = composer2.currentCompositionLocalMap();
                        Modifier rightMaterialized = ModifierMaterializer.materialize(rightModifier, composer2);
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        ComposeUtils.update(setMeasurePolicy, rightPolicy, composer2);
                        ComposeUtils.update(setCompositionLocalMap, rightLocals, composer2);
                        if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), rightKeyHash)) {
                            ComposeHelpers.setCompositeKeyHash(rightKeyHash, composer2, rightKeyHash, setCompositeKeyHash);
                        }
                        ComposeUtils.update(setModifier, rightMaterialized, composer2);
                        // This group opens even when no tabs are emitted, so the slot layout keeps
                        // the same shape for contest and non-contest models.
                        composer2.startReplaceGroup(-85570967);
                        if (isContest) {
                            RankingTabsKt.rankingTabs(section, composer2, 0);
                        }
                        composer2.endGroup(false);
                        // The ranking row follows the tabs position for every view model type.
                        Registry.renderRankingRow(viewModel, composer2, 0);
                        // Closes the right column node; the call after it closes the outer row
                        // node.
                        composer2.endGroup(true);
                        composer2.endGroup(true);
                    }
                    return unit;
                }
            default:
                {
                    // Same cast and non-null check as selector 0, and again the scope is not read
                    // afterwards.
                    BoxScope $this$ContainerBox = (BoxScope) scope;
                    Composer composer2 = (Composer) composer;
                    int $dirty = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter($this$ContainerBox, "$this$ContainerBox");
                    // Same skip rule as selector 0: dirty 16 with a skipping composer skips.
                    if (($dirty & 17) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        Arrangement.Vertical top = Arrangements.top;
                        // A single column spaced by the theme's medium spacing, centered
                        // horizontally, with medium spacing also as its second padding argument.
                        Arrangement.HorizontalOrVertical columnArrangement = Arrangements.spacedByAligned(ThemeAccess.currentTheme(composer2).spacing.medium, Alignments.centerVertically);
                        Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
                        Modifier columnModifier = LayoutModifiers.padding(Modifier.Companion, 0.0F, ThemeAccess.currentTheme(composer2).spacing.medium, 0.0F,
                                0.0F, 13);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, centerHorizontally, composer2, 48);
                        int columnKeyHash = composer2.compoundKeyHash;
                        CompositionLocalMap columnLocals = composer2.currentCompositionLocalMap();
                        Modifier columnMaterialized = ModifierMaterializer.materialize(columnModifier, composer2);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = NodeSetters.constructor;
                        // The column node opened here is closed by the final endGroup(true) of
                        // this branch.
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        ComposeUtils.update(NodeSetters.setMeasurePolicy, columnPolicy, composer2);
                        ComposeUtils.update(NodeSetters.setCompositionLocalMap, columnLocals, composer2);
                        Function2 setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
                        if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), columnKeyHash)) {
                            ComposeHelpers.setCompositeKeyHash(columnKeyHash, composer2, columnKeyHash, setCompositeKeyHash);
                        }
                        ComposeUtils.update(NodeSetters.setModifier, columnMaterialized, composer2);
                        // Contest models show the tabs, the nick badge and the current title from
                        // titleState, in that order. Any other model shows only the subtitle.
                        if (viewModel instanceof ContestItemViewModel) {
                            composer2.startReplaceGroup(-554570132);
                            RankingTabsKt.rankingTabs(section, composer2, 0);
                            Registry.renderNickBadge((ContestItemViewModel) viewModel, composer2, 0);
                            String title = (String) titleState.getValue();
                            TextStyle bodyStyle = ThemeAccess.currentTheme(composer2).typography.bodyStyle;
                            l3.b(title, null, ThemeAccess.currentTheme(composer2).colors.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle,
                                    composer2, 0, 0, 65530);
                            composer2.endGroup(false);
                        } else {
                            composer2.startReplaceGroup(-554216639);
                            Registry.renderSubtitle(viewModel, composer2, 0);
                            composer2.endGroup(false);
                        }
                        // The ranking row is the column's last child for every model type.
                        Registry.renderRankingRow(viewModel, composer2, 0);
                        composer2.endGroup(true);
                    }
                    return unit;
                }
        }
    }
}
