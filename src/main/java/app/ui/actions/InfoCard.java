/*
 * Composable list row that shows a subtitle and a coloured title stacked in a weighted column,
 * then a thin vertical bar and a trailing icon. invoke opens a full-width padded row, nests the
 * text column, which holds a row for the subtitle and an optional TitleBadge, then adds the bar
 * and the icon. Each node is opened in the same order: read key and locals, create or reuse, set
 * policy, locals, key hash and modifier. Each node is closed by a p(true). showDivider only
 * controls whether TitleBadge.draw runs; the vertical bar is drawn in every case.
 */
package app.ui.actions;

import app.theme.ThemeAccess;
import app.ui.UiUtils;
import app.ui.components.TitleBadge;

import app.calendar.jobs.l1_2;
import app.calendar.jobs.l3;

import w0.f0_2;

public final class InfoCard implements kotlin.jvm.functions.Function3 {
    public final String title;
    public final long titleColor;
    public final String subtitle;
    public final boolean showDivider;

    public InfoCard(String title, long titleColor, String subtitle, boolean showDivider) {
        this.title = title;
        this.titleColor = titleColor;
        this.subtitle = subtitle;
        this.showDivider = showDivider;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        w0.o_2 composer = (w0.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skips when bits 0 and 4 of the changed flags read 16 and composer.y() holds; in that
        // case only composer.L() runs.
        if ((changed & 0x11) == 16 && composer.y()) {
            composer.L();
        } else {
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
            // The row is sized by intrinsicHeight, which gives the bar below, filling the
            // available size, a bounded height taken from the row's content.
            androidx.compose.ui.Modifier rowModifier = layout.LayoutModifiers.intrinsicHeight(
                    layout.LayoutModifiers.fillMaxWidth(modifier, 1.0F), 1);
            // 12 is used twice: as the row's vertical padding and as the bar's horizontal padding.
            float inset = 12;
            androidx.compose.ui.Modifier paddedRow = layout.LayoutModifiers.padding(rowModifier, 16, inset);
            androidx.compose.ui.Alignment.Vertical centerVertically = ui.Alignments.CENTER_VERTICALLY;
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangementStart = layout.Arrangements.START;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = layout.RowPolicies.rowMeasurePolicy(arrangementStart, centerVertically, composer, 48);
            int rowKey = composer.P;
            f0_2 rowLocals = composer.m();
            androidx.compose.ui.Modifier rowMaterialized = ui.ModifierMaterializer.materialize(paddedRow, composer);
            kotlin.jvm.functions.Function0 constructor = app.node.NodeSetters.constructor;
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.e0();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = app.node.NodeSetters.setMeasurePolicy;
            w0.d_2.U(setMeasurePolicy, rowPolicy, composer);
            kotlin.jvm.functions.Function2 setLocals = app.node.NodeSetters.setLocalMap;
            w0.d_2.U(setLocals, rowLocals, composer);
            kotlin.jvm.functions.Function2 setKeyHash = app.node.NodeSetters.setKeyHash;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.H(), rowKey)) {
                UiUtils.updateCompositeKey(rowKey, composer, rowKey, setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = app.node.NodeSetters.setModifier;
            w0.d_2.U(setModifier, rowMaterialized, composer);
            // Weight 1 in the row gives the text column all the width the bar and icon leave;
            // itemGap pads it top and bottom.
            androidx.compose.ui.Modifier weighted = layout.LayoutModifiers.weight(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, modifier, 1.0F);
            androidx.compose.ui.Modifier columnModifier = layout.LayoutModifiers.padding(0.0F,
                    ThemeAccess.current(composer).spacing.itemGap, 1, weighted);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = layout.ColumnPolicies.columnMeasurePolicy(layout.Arrangements.TOP, ui.Alignments.START, composer, 0);
            int columnKey = composer.P;
            f0_2 columnLocals = composer.m();
            androidx.compose.ui.Modifier columnMaterialized = ui.ModifierMaterializer.materialize(columnModifier, composer);
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.e0();
            }
            w0.d_2.U(setMeasurePolicy, columnPolicy, composer);
            w0.d_2.U(setLocals, columnLocals, composer);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.H(), columnKey)) {
                UiUtils.updateCompositeKey(columnKey, composer, columnKey, setKeyHash);
            }
            w0.d_2.U(setModifier, columnMaterialized, composer);
            // The subtitle and the optional badge share a top-aligned row, so the badge lines up
            // with the first line of the subtitle.
            androidx.compose.ui.layout.MeasurePolicy subtitleRowPolicy = layout.RowPolicies.rowMeasurePolicy(arrangementStart, ui.Alignments.TOP, composer, 0);
            int subtitleRowKey = composer.P;
            f0_2 subtitleRowLocals = composer.m();
            androidx.compose.ui.Modifier subtitleRowMaterialized = ui.ModifierMaterializer.materialize(modifier, composer);
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.e0();
            }
            w0.d_2.U(setMeasurePolicy, subtitleRowPolicy, composer);
            w0.d_2.U(setLocals, subtitleRowLocals, composer);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.H(), subtitleRowKey)) {
                UiUtils.updateCompositeKey(subtitleRowKey, composer, subtitleRowKey, setKeyHash);
            }
            w0.d_2.U(setModifier, subtitleRowMaterialized, composer);
            androidx.compose.ui.text.TextStyle subtitleStyle = ThemeAccess.current(composer).typography.body;
            l3.b(subtitle, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, subtitleStyle, composer, 0,
                    3120, 55294);
            // The badge is wrapped in its own group, closed just after it, so drawing it or not
            // leaves the slots that follow unchanged.
            composer.R(1661661137);
            if (showDivider) {
                TitleBadge.draw(0, composer);
            }
            composer.p(false);
            // Closes the subtitle row; the spacer and title that follow belong to the text column.
            composer.p(true);
            // An itemGap-high spacer separates the subtitle row from the title.
            layout.Spacers.spacer(layout.LayoutModifiers.height(modifier, ThemeAccess.current(composer).spacing.itemGap),
                    composer);
            androidx.compose.ui.text.TextStyle titleStyle = ThemeAccess.current(composer).typography.label;
            // The title is drawn in the caller's titleColor in the label style, below the
            // subtitle.
            l3.b(title, null, titleColor, 0L, null, null, 0L, null, 0L, 2, false, 0, 0, null, titleStyle, composer, 0,
                    48, 63482);
            // Closes the text column; the bar and icon are siblings of it in the outer row.
            composer.p(true);
            // Thin vertical divider between the text column and the trailing icon
            androidx.compose.ui.Modifier dividerModifier = layout.LayoutModifiers.padding(inset, 0.0F, 2,
                    layout.LayoutModifiers.fillMaxSize(modifier, 1.0F));
            // 1 is used both as the bar's width and as the corner radius of its shape.
            float dividerWidth = 1;
            androidx.compose.ui.Modifier dividerSized = layout.LayoutModifiers.width(dividerModifier, dividerWidth);
            androidx.compose.material3.ColorScheme scheme = ThemeAccess.current(composer).colors.scheme;
            androidx.compose.foundation.shape.RoundedCornerShape dividerShape = shapes.Shapes.rounded(dividerWidth);
            // The bar is a Spacer painted with the scheme's background colour in the rounded
            // shape.
            layout.Spacers.Spacer(ui.FoundationModifiers.background(dividerSized, app.calendar.jobs.ColorSchemes.background(scheme), dividerShape), composer, 0);
            androidx.compose.ui.Modifier iconModifier = layout.LayoutModifiers.padding(ThemeAccess.current(composer).spacing.itemGap,
                    0.0F, 2, modifier);
            // The icon has an empty content description, is tinted with iconTint and padded
            // horizontally by itemGap.
            l1_2.a(K2.c_2.G(2131230989, 6, composer), "", iconModifier, ThemeAccess.current(composer).colors.iconTint,
                    composer, 48, 0);
            // Closes the outer row opened first.
            composer.p(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
