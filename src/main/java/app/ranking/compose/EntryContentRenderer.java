/*
 * Renders one ranking entry, choosing the row style from the entry's highlighted flag. On every
 * run it reads three shared MutableStates: the current RouteSettings, and a width and a height
 * held as Dp. A highlighted entry gets the theme's highlight color and EntryRows.highlightedRow.
 * Any other entry gets the accent color for the current route and EntryRows.row.
 */
package app.ranking.compose;

import kotlin.Unit;

import app.map.panel.RankingEntry2;
import app.navigation2.RouteSettings;
import app.theme.ThemeAccess;

import androidx.compose.foundation.layout.ColumnScope;

import java.io.Serializable;

import androidx.compose.runtime.State;
import runtime.MutableState;

import kotlin.jvm.functions.Function0;
import functions.ComposeFunction5;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.unit.Dp;

import widgets.EntryRows;

import runtime.Composer;

public final class EntryContentRenderer implements ComposeFunction5 {
    public final MutableState startState;
    public final MutableState widthState;
    public final MutableState heightState;

    public EntryContentRenderer(MutableState startState, MutableState widthState, MutableState heightState) {
        this.startState = startState;
        this.widthState = widthState;
        this.heightState = heightState;
    }

    @Override
    public final Object invokeEntryContent(Object obj, Object obj2, Object obj3, Object obj4, Serializable serializable) {
        ColumnScope columnScope = (ColumnScope) obj;
        RankingEntry2 rankingEntry = (RankingEntry2) obj2;
        Function0 function0 = (Function0) obj3;
        Composer composer = (Composer) obj4;
        int iIntValue = ((Number) serializable).intValue();
        Intrinsics.checkNotNullParameter(rankingEntry, "entry");
        // Fills in the entry's changed bits when the caller left them unset: 32 if the entry
        // differs from the last composition, 16 if it is the same. The check below does the same
        // for the action with 256 and 128.
        if ((iIntValue & 48) == 0) {
            iIntValue |= composer.changed(rankingEntry) ? 32 : 16;
        }
        if ((iIntValue & 384) == 0) {
            iIntValue |= composer.changedInstance(function0) ? 256 : 128;
        }
        // The branch skips only when the masked bits equal 1168, that is, bit 0 clear and bits 16,
        // 128 and 1024 set. For example, incoming 1024 with an unchanged entry and action becomes
        // 1168 and may skip. Incoming 0 becomes 144, which never matches, so the entry recomposes.
        if ((iIntValue & 1169) != 1168 || !composer.isSkipping()) {
            State routeState = this.startState;
            boolean z = rankingEntry.highlighted;
            long j;
            if (z) {
                composer.startReplaceGroup(1573046606);
                j = ThemeAccess.currentTheme(composer).colors.highlight;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1573113411);
                j = ThemeAccess.currentTheme(composer).colors.forRoute((RouteSettings) routeState.getValue()).accent;
                composer.endGroup(false);
            }
            if (z) {
                composer.startReplaceGroup(1573254151);
                // The flags are remapped to the row's parameter slots. The entry bits (mask 112)
                // stay where they are, since the entry is the row's second argument. The action
                // bits 7–9 shift left by 9 into bits 16–18 (mask 458752), the slot of the sixth
                // argument.
                EntryRows.highlightedRow(j, rankingEntry, (RouteSettings) routeState.getValue(), ((Dp) this.widthState.getValue()).getValue(), ((Dp) this.heightState.getValue()).getValue(), function0, composer, ((iIntValue << 9) & 458752) | (iIntValue & 112));
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1573391047);
                EntryRows.row(j, rankingEntry, (RouteSettings) routeState.getValue(), ((Dp) this.widthState.getValue()).getValue(), ((Dp) this.heightState.getValue()).getValue(), function0, composer, ((iIntValue << 9) & 458752) | (iIntValue & 112));
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
