/*
 * Supplies the body of one lazy-list item as a four-argument Compose lambda taking the item scope,
 * the index, the composer and the changed flags, with kind choosing one of three bodies. Kinds 0
 * and 1 take a RankingEntry2 from items and turn it into a Modifier through stateOrContent. They
 * then emit a top-start box node with that modifier and call content inside it, and differ only in
 * their group key. Any other kind renders a SyviBexListItemModel through UiHelper, deriving an
 * expanded flag from its drawAttention value and a shared MutableState. Every branch first decides
 * from the changed flags whether the item can be skipped.
 */
package app.ui;

import ui.ModifierMaterializer;

import ui.Alignments;

import app.node.NodeSetters;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.favourites.SyviBexListItemModel;
import app.map.panel.RankingEntry2;
import app.ui4.UiHelper;

import java.util.ArrayList;
import java.util.List;

public final class LazyItemLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    /**
     * Chooses the branch in invoke: 0 and 1 render ranking rows, and any other value renders
     * list-item models.
     */
    public final int kind;
    public final List items;
    /**
     * For kinds 0 and 1 this is a Function3 that builds the item's Modifier; for other kinds it is
     * a MutableState holding a Boolean expanded flag. One instance is shared by every item this
     * lambda renders.
     */
    public final Object stateOrContent;
    /**
     * For kinds 0 and 1 this is a ComposableLambda called inside the box; for other kinds it is a
     * Painter handed to the section renderer.
     */
    public final Object content;

    public LazyItemLambda(List items, Object stateOrContent, Object content, int kind) {
        super(4);
        this.kind = kind;
        this.items = items;
        this.stateOrContent = stateOrContent;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        switch (kind) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                int position = ((Number) index).intValue();
                runtime.Composer composer1 = (runtime.Composer) composer;
                int changedFlags = ((Number) changed).intValue();
                int dirty;
                // Bits 1-2 of changed describe the scope argument. When the caller left them at 0,
                // the composer compares the scope itself and records 4 if it changed or 2 if it is
                // the same.
                if ((changedFlags & 6) == 0) {
                    dirty = (composer1.changed(itemScope) ? 4 : 2) | changedFlags;
                } else {
                    dirty = changedFlags;
                }
                // Skip the item when neither the scope nor the index changed
                if ((((changedFlags & 0x30) == 0 ? dirty | (composer1.changedInt(position) ? 32 : 16) : dirty) & 0x93) == 146 && composer1.isSkipping()) {
                    // Skipping needs (dirty & 0x93) == 0x92: bit 0 clear, scope same (2), index
                    // same (16), and bit 0x80 set, which only the caller's changed argument can
                    // supply. With changed 0x80 and nothing new, dirty is 0x80|2|16 = 0x92, so the
                    // item is skipped while the composer is skipping. With changed 0 the masked
                    // result is at most 0x12, so the body always runs.
                    composer1.skipToGroupEnd();
                } else {
                    // items must be an ArrayList and position a valid index; otherwise the cast or
                    // get throws.
                    RankingEntry2 item = (RankingEntry2) ((ArrayList) items).get(position);
                    // Each kind has its own group key, so groups of different kinds never share
                    // slots. This group is closed by end(false) after the node.
                    composer1.startReplaceGroup(967321354);
                    Integer zero = 0;
                    // The modifier comes from the shared Function3, called with 0 as its changed
                    // flags.
                    androidx.compose.ui.Modifier itemRef = (androidx.compose.ui.Modifier) ((kotlin.jvm.functions.Function3) stateOrContent).invoke(item, composer1, zero);
                    // Children are placed at the top-start corner, and false means the box does
                    // not pass its minimum size on to them.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = layout.BoxKt.boxMeasurePolicy(Alignments.topStart, false);
                    int compositeKeyHash = composer1.compoundKeyHash;
                    runtime.LocalValues compositionLocals = composer1.currentCompositionLocalMap();
                    // Composed modifier elements are resolved against this composer before the
                    // modifier is set on the node below.
                    androidx.compose.ui.Modifier wrappedRef = ModifierMaterializer.materialize(itemRef, composer1);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 constructor = NodeSetters.constructor;
                    // Emit the layout node wrapping the item content
                    composer1.startReusableNode();
                    // On first composition a new node is built with the constructor. On
                    // recomposition the node already at this position is reused and only updated.
                    if (composer1.inserting) {
                        composer1.createNode(constructor);
                    } else {
                        composer1.useNode();
                    }
                    runtime.ComposeUtils.updateNode(NodeSetters.setMeasurePolicy, measurePolicy, composer1);
                    runtime.ComposeUtils.updateNode(NodeSetters.setLocalValues, compositionLocals, composer1);
                    Function2 setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
                    // The key hash is written only for a new node, or when the hash remembered in
                    // this slot differs from the current one. restoreNode stores the new hash
                    // first, so an unchanged hash skips this step on the next pass.
                    if (composer1.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer1.rememberedValue(), compositeKeyHash)) {
                        UiUtils.restoreNode(compositeKeyHash, composer1, compositeKeyHash, setCompositeKeyHash);
                    }
                    runtime.ComposeUtils.updateNode(NodeSetters.setModifier, wrappedRef, composer1);
                    // content runs with the box scope as receiver and the current item. It runs
                    // inside the node just emitted, so whatever it emits becomes the box's
                    // children.
                    androidx.compose.foundation.layout.BoxScopeInstance companion = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                    Integer mask = 6;
                    ((androidx.compose.runtime.internal.ComposableLambda) content).invoke(companion, item, composer1.real, mask);
                    // Groups close in reverse order of opening: end(true) closes the node started
                    // by startReusableNode, then end(false) closes the replace group.
                    composer1.end(true);
                    composer1.end(false);
                }
                return kotlin.Unit.INSTANCE;
            }
            // Follows the same steps as kind 0 under a different group key, so items of the two
            // kinds keep separate slots.
            case 1: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                int position = ((Number) index).intValue();
                runtime.Composer composer1 = (runtime.Composer) composer;
                int changedFlags = ((Number) changed).intValue();
                int dirty;
                if ((changedFlags & 6) == 0) {
                    dirty = (composer1.changed(itemScope) ? 4 : 2) | changedFlags;
                } else {
                    dirty = changedFlags;
                }
                if ((((changedFlags & 0x30) == 0 ? dirty | (composer1.changedInt(position) ? 32 : 16) : dirty) & 0x93) == 146 && composer1.isSkipping()) {
                    composer1.skipToGroupEnd();
                } else {
                    RankingEntry2 item = (RankingEntry2) ((ArrayList) items).get(position);
                    composer1.startReplaceGroup(1853698547);
                    Integer zero = 0;
                    androidx.compose.ui.Modifier itemRef = (androidx.compose.ui.Modifier) ((kotlin.jvm.functions.Function3) stateOrContent).invoke(item, composer1, zero);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = layout.BoxKt.boxMeasurePolicy(Alignments.topStart, false);
                    int compositeKeyHash = composer1.compoundKeyHash;
                    runtime.LocalValues compositionLocals = composer1.currentCompositionLocalMap();
                    androidx.compose.ui.Modifier wrappedRef = ModifierMaterializer.materialize(itemRef, composer1);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 constructor = NodeSetters.constructor;
                    composer1.startReusableNode();
                    if (composer1.inserting) {
                        composer1.createNode(constructor);
                    } else {
                        composer1.useNode();
                    }
                    runtime.ComposeUtils.updateNode(NodeSetters.setMeasurePolicy, measurePolicy, composer1);
                    runtime.ComposeUtils.updateNode(NodeSetters.setLocalValues, compositionLocals, composer1);
                    Function2 setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
                    if (composer1.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer1.rememberedValue(), compositeKeyHash)) {
                        UiUtils.restoreNode(compositeKeyHash, composer1, compositeKeyHash, setCompositeKeyHash);
                    }
                    runtime.ComposeUtils.updateNode(NodeSetters.setModifier, wrappedRef, composer1);
                    androidx.compose.foundation.layout.BoxScopeInstance companion = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                    Integer mask = 6;
                    ((androidx.compose.runtime.internal.ComposableLambda) content).invoke(companion, item, composer1.real, mask);
                    composer1.end(true);
                    composer1.end(false);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                int position = ((Number) index).intValue();
                runtime.Composer composer1 = (runtime.Composer) composer;
                int changedFlags = ((Number) changed).intValue();
                int dirty;
                if ((changedFlags & 6) == 0) {
                    dirty = (composer1.changed(itemScope) ? 4 : 2) | changedFlags;
                } else {
                    dirty = changedFlags;
                }
                if ((((changedFlags & 0x30) == 0 ? dirty | (composer1.changedInt(position) ? 32 : 16) : dirty) & 0x93) == 146 && composer1.isSkipping()) {
                    composer1.skipToGroupEnd();
                } else {
                    // Any kind other than 0 or 1 needs SyviBexListItemModel elements,
                    // though items can be any List.
                    SyviBexListItemModel item = (SyviBexListItemModel) items.get(position);
                    // This branch emits no layout node of its own, so only the replace group
                    // opened here is closed at the end.
                    composer1.startReplaceGroup(-1078198134);
                    runtime.CollectedState visibleState = runtime.ComposeUtils.collectAsState(item.drawAttention, composer1, 0);
                    boolean visible = (Boolean) visibleState.getValue();
                    runtime.MutableState state = (runtime.MutableState) stateOrContent;
                    // A hidden item can no longer stay expanded
                    if (!visible) {
                        // The reset writes to the shared state, so one item with drawAttention
                        // false collapses the expanded flag for every item drawn with this lambda.
                        state.setValue(Boolean.FALSE);
                    }
                    // expanded is true only when drawAttention and the shared flag are both true.
                    // drawAttention true with the flag true gives true; drawAttention false gives
                    // false after the reset above, whatever the flag held.
                    boolean expanded = (Boolean) visibleState.getValue() && (Boolean) state.getValue();
                    // Here content is cast to Painter, and the composer is adapted through
                    // w0.o_2.from before rendering with changed flags 0.
                    UiHelper.renderBelvaDorSection(item, (androidx.compose.ui.graphics.painter.Painter) content, expanded, w0.o_2.from(composer1), 0);
                    composer1.end(false);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
