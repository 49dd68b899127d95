/*
 * Lays out the text of one ranking entry as two half-width rows inside a column. The start-aligned
 * row spaces its children by the theme spacing and shows the entry's label and title. The
 * end-aligned row arranges its children to the end and shows the subtitle and value in boxes of
 * fixed width delta1 and delta2. Each row is emitted as a reusable layout node. Its measure
 * policy, composition locals, key hash and modifier are set before its children, and
 * endGroup(true) closes it.
 */
package app.ranking.compose;

import kotlin.Unit;

import app.map.panel.RankingEntry2;
import app.theme.ThemeAccess;
import app.ui.UiUtils;

import layout.Arrangements;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.RowPolicies;
import androidx.compose.foundation.layout.Arrangement;

import ui.Alignments;
import androidx.compose.ui.Modifier;
import ui.ModifierMaterializer;
import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function0;
import app.node.NodeSetters;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.text.TextStyle;

import textalign.TextAligns;

import app.calendar.jobs.l3;

import runtime.Composer;
import runtime.ComposeUtils;
import runtime.PersistentCompositionLocalMap;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

public final class EntryLabelsLayout implements Function4 {
    /**
     * Width of the subtitle text box in the end row.
     */
    public final float delta1;
    /**
     * Width of the value text box in the end row.
     */
    public final float delta2;

    public EntryLabelsLayout(float f, float f2) {
        this.delta1 = f;
        this.delta2 = f2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ColumnScope columnScope = (ColumnScope) obj;
        RankingEntry2 rankingEntry2 = (RankingEntry2) obj2;
        Composer composer = (Composer) obj3;
        int iIntValue = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "<this>");
        Intrinsics.checkNotNullParameter(rankingEntry2, "entry");
        // Bits 1–3 carry the scope's changed state and bits 4–6 the entry's. When the caller left
        // them zero, they are set from composer.changed: 4 or 32 for changed, 2 or 16 for same.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.changed(columnScope) ? 4 : 2;
        }
        if ((iIntValue & 48) == 0) {
            iIntValue |= composer.changed(rankingEntry2) ? 32 : 16;
        }
        // The branch skips only when bit 0 is clear, bit 128 is set, and the scope and entry both
        // read as same. For example, incoming 128 with both unchanged gives 128 | 2 | 16 = 146,
        // which matches and may skip.
        if ((iIntValue & 147) != 146 || !composer.isSkipping()) {
            Arrangement.Vertical verticalArrangement = Arrangements.vertical;
            Arrangement.HorizontalOrVertical spacedArrangement = Arrangements.spacedBy(ThemeAccess.currentTheme(composer).dimens.spacing, Alignments.horizontalAlignment);
            Alignment.Vertical verticalAlignment = Alignments.verticalAlignment;
            Modifier fillModifierCompanion = Modifier.Companion;
            Modifier startModifier = columnScope.align(layout.LayoutModifiers.fillMaxWidth(fillModifierCompanion, 0.5f), Alignments.startAlignment);
            MeasurePolicy startPolicy = RowPolicies.rowMeasurePolicy(spacedArrangement, verticalAlignment, composer, 48);
            // The compound key hash and the composition locals are captured before the node opens,
            // so both describe this position in the tree.
            int i = composer.compoundKeyHash;
            PersistentCompositionLocalMap persistentCompositionLocalMapM = composer.currentCompositionLocalMap();
            Modifier startMaterialized = ModifierMaterializer.materialize(startModifier, composer);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = NodeSetters.nodeFactory;
            // A new node is created only while inserting; on recomposition the existing node is
            // reused, and the setters below update it in place.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeUtils.update(setMeasurePolicy, startPolicy, composer);
            Function2 setLocals = NodeSetters.setLocals;
            ComposeUtils.update(setLocals, persistentCompositionLocalMapM, composer);
            Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
            // The key hash setter runs only on insertion or when the remembered value differs from
            // the current hash, so an unchanged hash costs no node write.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                UiUtils.updateKeyHash(i, composer, i, setKeyHash);
            }
            Function2 setModifier = NodeSetters.setModifier;
            ComposeUtils.update(setModifier, startMaterialized, composer);
            TextStyle textStyle = ThemeAccess.currentTheme(composer).typography.body;
            long j = ThemeAccess.currentTheme(composer).colors.text;
            // The label and title are the start row's children. They must come after the node
            // setters and before endGroup, which closes this node.
            l3.b(rankingEntry2.label, null, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
            TextStyle textStyle2 = ThemeAccess.currentTheme(composer).typography.body;
            long j1 = ThemeAccess.currentTheme(composer).colors.text;
            l3.b(rankingEntry2.title, null, j1, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, textStyle2, composer, 0, 3120, 55290);
            // Closes the start row's node. The end row below repeats the same node sequence with
            // its own policy, hash and modifier, and reuses the same node factory and setter
            // functions.
            composer.endGroup(true);
            Arrangement.Horizontal horizontalArrangement = Arrangements.end;
            Modifier endModifier = columnScope.align(layout.LayoutModifiers.fillMaxWidth(fillModifierCompanion, 0.5f), Alignments.endAlignment);
            MeasurePolicy endPolicy = RowPolicies.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54);
            int i2 = composer.compoundKeyHash;
            PersistentCompositionLocalMap persistentCompositionLocalMapM2 = composer.currentCompositionLocalMap();
            Modifier endMaterialized = ModifierMaterializer.materialize(endModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.update(setMeasurePolicy, endPolicy, composer);
            ComposeUtils.update(setLocals, persistentCompositionLocalMapM2, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i2))) {
                UiUtils.updateKeyHash(i2, composer, i2, setKeyHash);
            }
            ComposeUtils.update(setModifier, endMaterialized, composer);
            // A null subtitle becomes an empty string, so the end row still emits its fixed-width
            // subtitle box.
            String str = rankingEntry2.subtitle;
            if (str == null) {
                str = "";
            }
            TextStyle textStyle3 = ThemeAccess.currentTheme(composer).typography.body;
            long j2 = ThemeAccess.currentTheme(composer).colors.text;
            // The subtitle box width is fixed at delta1 and wrapped with wrapContentHeight. The
            // value text below gets delta2 in the same way, and both texts use TextAligns.of(6).
            Modifier subtitleModifier = layout.LayoutModifiers.wrapContentHeight(layout.LayoutModifiers.width(fillModifierCompanion, this.delta1), 3);
            l3.b(str, subtitleModifier, j2, 0L, null, null, 0L, TextAligns.of(6), 0L, 0, false, 0, 0, null, textStyle3, composer, 0, 0, 65016);
            TextStyle textStyle4 = ThemeAccess.currentTheme(composer).typography.body;
            long j3 = ThemeAccess.currentTheme(composer).colors.text;
            Modifier valueModifier = layout.LayoutModifiers.wrapContentHeight(layout.LayoutModifiers.width(fillModifierCompanion, this.delta2), 3);
            androidx.compose.ui.text.style.TextAlign textAlignment = TextAligns.of(6);
            l3.b(rankingEntry2.value, valueModifier, j3, 0L, null, null, 0L, textAlignment, 0L, 0, false, 0, 0, null, textStyle4, composer, 0, 0, 65016);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
