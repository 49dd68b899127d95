package app.ranking.compose;

import kotlin.Unit;

import app.map.panel.RankingEntry2;
import app.theme.ThemeAccess;
import app.ui.UiUtils;

import layout.Arrangements;
import layout.ColumnScope;
import layout.HorizontalArrangement;
import layout.RowMeasurePolicy;
import layout.RowPolicies;
import layout.SpacedArrangement;
import layout.VerticalArrangement;

import ui.Alignments;
import ui.ComposeRef;
import ui.FillModifierCompanion;
import ui.Modifiers;
import ui.VerticalAlignment;

import node.NodeConstructor;
import node.NodeOps;
import node.NodeSetter;
import node.UiNode;

import androidx.compose.ui.text.TextStyle;

import style.TextAlignment;

import material.Texts;

import runtime.Composer;
import runtime.ComposeUtils;
import runtime.PersistentCompositionLocalMap;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lays out an entry's label and title in a start-aligned half-width row. The subtitle and value go
 * in an end-aligned half-width row.
 */
public final class EntryLabelsLayout implements Function4 {
    public final float delta1;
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
        // Bits 1-2 track the column scope and bits 4-5 track the entry. In each pair the higher
        // bit means changed.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.changed(columnScope) ? 4 : 2;
        }
        if ((iIntValue & 48) == 0) {
            iIntValue |= composer.changed(rankingEntry2) ? 32 : 16;
        }
        // Masking with 147 and comparing to 146 means both parameters are unchanged and the lowest
        // bit is clear. Only then is skipping allowed.
        if ((iIntValue & 147) != 146 || !composer.isSkipping()) {
            VerticalArrangement verticalArrangement = Arrangements.vertical;
            SpacedArrangement spacedArrangement = Arrangements.spacedBy(ThemeAccess.currentTheme(composer).dimens.spacing, Alignments.horizontalAlignment);
            VerticalAlignment verticalAlignment = Alignments.verticalAlignment;
            FillModifierCompanion fillModifierCompanion = FillModifierCompanion.INSTANCE;
            ComposeRef startModifier = columnScope.align(androidx.compose.foundation.layout.d_2.d(fillModifierCompanion, 0.5f), Alignments.startAlignment);
            RowMeasurePolicy startPolicy = RowPolicies.rowMeasurePolicy(spacedArrangement, verticalAlignment, composer, 48);
            int i = composer.compoundKeyHash;
            PersistentCompositionLocalMap persistentCompositionLocalMapM = composer.currentCompositionLocalMap();
            ComposeRef startMaterialized = Modifiers.materialize(startModifier, composer);
            UiNode.companion.getClass();
            NodeConstructor nodeConstructor = NodeOps.nodeFactory;
            // Reuses the existing layout node on recomposition and creates one only while
            // inserting. Setting the measure policy, locals, key hash and modifier in that order
            // applies changes to whichever node is current.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            ComposeUtils.update(setMeasurePolicy, startPolicy, composer);
            NodeSetter setLocals = NodeOps.setLocals;
            ComposeUtils.update(setLocals, persistentCompositionLocalMapM, composer);
            NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
            // The key hash is written only when inserting or when it differs from the remembered
            // value, which avoids a redundant node update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                UiUtils.updateKeyHash(i, composer, i, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.setModifier;
            ComposeUtils.update(setModifier, startMaterialized, composer);
            TextStyle textStyle = ThemeAccess.currentTheme(composer).typography.body;
            long j = ThemeAccess.currentTheme(composer).colors.text;
            Texts.text(rankingEntry2.label, null, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
            TextStyle textStyle2 = ThemeAccess.currentTheme(composer).typography.body;
            long j1 = ThemeAccess.currentTheme(composer).colors.text;
            // The title allows at most one line, and it uses a different defaults mask from the
            // label.
            Texts.text(rankingEntry2.title, null, j1, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, textStyle2, composer, 0, 3120, 55290);
            // Closes the start row's node group. The end row must not begin until this group is
            // closed.
            composer.endGroup(true);
            HorizontalArrangement horizontalArrangement = Arrangements.end;
            ComposeRef endModifier = columnScope.align(androidx.compose.foundation.layout.d_2.d(fillModifierCompanion, 0.5f), Alignments.endAlignment);
            RowMeasurePolicy endPolicy = RowPolicies.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54);
            int i2 = composer.compoundKeyHash;
            PersistentCompositionLocalMap persistentCompositionLocalMapM2 = composer.currentCompositionLocalMap();
            ComposeRef endMaterialized = Modifiers.materialize(endModifier, composer);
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
            String str = rankingEntry2.subtitle;
            // A missing subtitle is shown as an empty text, so the row layout keeps the same slots
            // whether or not a subtitle exists.
            if (str == null) {
                str = "";
            }
            TextStyle textStyle3 = ThemeAccess.currentTheme(composer).typography.body;
            long j2 = ThemeAccess.currentTheme(composer).colors.text;
            // The subtitle width comes from delta1, while the value below uses delta2.
            ComposeRef subtitleModifier = androidx.compose.foundation.layout.d_2.w(androidx.compose.foundation.layout.d_2.s(fillModifierCompanion, this.delta1), 3);
            Texts.text(str, subtitleModifier, j2, 0L, null, null, 0L, new TextAlignment(6), 0L, 0, false, 0, 0, null, textStyle3, composer, 0, 0, 65016);
            TextStyle textStyle4 = ThemeAccess.currentTheme(composer).typography.body;
            long j3 = ThemeAccess.currentTheme(composer).colors.text;
            ComposeRef valueModifier = androidx.compose.foundation.layout.d_2.w(androidx.compose.foundation.layout.d_2.s(fillModifierCompanion, this.delta2), 3);
            TextAlignment textAlignment = new TextAlignment(6);
            Texts.text(rankingEntry2.value, valueModifier, j3, 0L, null, null, 0L, textAlignment, 0L, 0, false, 0, 0, null, textStyle4, composer, 0, 0, 65016);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
