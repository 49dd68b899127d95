/*
 * Builds the dialog's text column node by node. It emits a column, then adds up to three lines,
 * each an AnnotatedString whose label comes from a string resource and is followed by a space and
 * the plain value. When visibleState is true, it also adds a row with whole seconds left and a
 * progress bar. The column spacing and a per-line count passed to l3.c depend on whether the
 * configuration orientation is portrait. The same remainingMillis drives both the seconds text and
 * ProgressFractionAction, so both change together when it changes.
 */
package app.di;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import helpers.ComposeHelpers;
import app.places.PlaceHandler;
import app.theme.ThemeAccess;

import androidx.compose.foundation.layout.Arrangement.Horizontal;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import p1.G_2;
import androidx.compose.ui.text.TextStyle;

import app.calendar.jobs.Y1_2;
import app.calendar.jobs.l3;

import w0.P_2;
import androidx.compose.runtime.MutableState;
import w0.f0_2;

/**
 * Title of the route settings dialog: the target, the optional additional info and settings,
 * and, while visible, a countdown with a progress bar.
 */
public final class RouteSettingsContent implements Function2 {
    /**
     * The target line is always added. additionalInfo is added only when non-null, and settings
     * only when non-null and not blank.
     */
    public final RouteSettingsDialogData data;
    /**
     * Only a true value adds the countdown row.
     */
    public final MutableState visibleState;
    /**
     * This value is shown both as whole seconds and as the progress fraction.
     */
    public final long remainingMillis;

    public RouteSettingsContent(RouteSettingsDialogData data, MutableState visibleState, long remainingMillis) {
        this.data = data;
        this.visibleState = visibleState;
        this.remainingMillis = remainingMillis;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        w0.o_2 p = (w0.o_2) obj;
        // This is the same skip test as DialogButtonContent: p.L() runs only when obj2's low two
        // bits are 2 and p.y() is true.
        if ((((Number) obj2).intValue() & 3) == 2 && p.y()) {
            p.L();
        } else {
            androidx.compose.foundation.layout.Arrangement.Horizontal startArrangement = layout.Arrangements.START;
            androidx.compose.runtime.ProvidableCompositionLocal localConfiguration = AndroidCompositionLocals_androidKt.getLocalConfiguration();
            float spacing;
            // Configuration.ORIENTATION_PORTRAIT is 1, so portrait uses portraitSpacing. Any other
            // orientation, including undefined (0), uses landscapeSpacing.
            if (((Configuration) p.k(localConfiguration)).orientation == 1) {
                p.R(-1179862743);
                spacing = ThemeAccess.currentTheme(p).dimens.portraitSpacing;
            } else {
                p.R(-1179861429);
                spacing = ThemeAccess.currentTheme(p).dimens.landscapeSpacing;
            }
            p.p(false);
            // The chosen spacing goes between the column's children, which are aligned to the top.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = layout.Arrangements.spacedBy(spacing, ui.Alignments.TOP);
            androidx.compose.ui.Modifier modifierP = androidx.compose.ui.Modifier.Companion;
            MeasurePolicy columnPolicy = layout.ColumnPolicies.columnMeasurePolicy(verticalArrangement, ui.Alignments.START, p, 0);
            // p.P is captured before the node starts and compared with p.H() further down to
            // decide whether the key hash setter runs.
            int i = p.P;
            f0_2 localMap = p.m();
            androidx.compose.ui.Modifier materialized = ui.ModifierMaterializer.materialize(modifierP, p);
            kotlin.jvm.functions.Function0 nodeConstructor = app.node.NodeSetters.constructor;
            p.V();
            // When p.O is true the node is constructed with NodeSetters.constructor; otherwise
            // p.e0() runs. Either way, the measure policy, local map and modifier are then written
            // through NodeSetters.
            if (p.O) {
                p.l(nodeConstructor);
            } else {
                p.e0();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = app.node.NodeSetters.setMeasurePolicy;
            w0.d_2.U(setMeasurePolicy, columnPolicy, p);
            kotlin.jvm.functions.Function2 setLocalMap = app.node.NodeSetters.setLocalMap;
            w0.d_2.U(setLocalMap, localMap, p);
            kotlin.jvm.functions.Function2 setKeyHash = app.node.NodeSetters.setKeyHash;
            // The key hash is written only when p.O is true or p.H() no longer equals the captured
            // value.
            if (p.O || !Intrinsics.areEqual(p.H(), Integer.valueOf(i))) {
                ComposeHelpers.updateCompositeKeyHash(i, p, i, setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = app.node.NodeSetters.setModifier;
            w0.d_2.U(setModifier, materialized, p);
            p.R(-1158487181);
            // In the target line, the index returned by f(style) goes to e in a finally block, so
            // e runs even if adding the label throws. The target text is appended after that.
            p1.c_2 targetBuilder = new p1.c_2();
            p.R(-1158485689);
            u1.s_2 bold;
            int targetStyle = targetBuilder.f(new G_2(0L, 0L, bold = u1.s_2.B, null, null, null, null, 0L, null, null, null, 0L, null, null,
                    65531));
            try {
                targetBuilder.c(R6.b_2.M(2131953324, p));
                targetBuilder.c(" ");
            } finally {
                targetBuilder.e(targetStyle);
            }
            p.p(false);
            RouteSettingsDialogData data = this.data;
            // The target is appended with no null check.
            targetBuilder.c(data.target);
            AnnotatedString annotatedStringG = targetBuilder.g();
            p.p(false);
            TextStyle partType = ThemeAccess.currentTheme(p).typography.body;
            // This slot gets 2 in portrait and 1 otherwise; the info line uses 3 and 2 instead.
            l3.c(annotatedStringG, null, ThemeAccess.currentTheme(p).colors.text, 0L, null, 0L, null, 0L, 2, false,
                    ((Configuration) p.k(localConfiguration)).orientation == 1 ? 2 : 1, 0, null, null, partType, p, 0, 48, 120826);
            p.R(-1158463883);
            String additionalInfo = data.additionalInfo;
            // Only null skips this line; an empty or blank additionalInfo still shows the label
            // followed by nothing.
            if (additionalInfo != null) {
                p.R(-1158460908);
                p1.c_2 infoBuilder = new p1.c_2();
                p.R(-1158459308);
                G_2 infoLabelStyle = new G_2(0L, 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531);
                int infoStyle = infoBuilder.f(infoLabelStyle);
                try {
                    infoBuilder.c(R6.b_2.M(2131953326, p));
                    infoBuilder.c(" ");
                } finally {
                    infoBuilder.e(infoStyle);
                }
                p.p(false);
                infoBuilder.c(additionalInfo);
                AnnotatedString annotatedStringG2 = infoBuilder.g();
                p.p(false);
                TextStyle partType2 = ThemeAccess.currentTheme(p).typography.body;
                l3.c(annotatedStringG2, null, ThemeAccess.currentTheme(p).colors.text, 0L, null, 0L, null, 0L, 2, false,
                        ((Configuration) p.k(localConfiguration)).orientation == 1 ? 3 : 2, 0, null, null, partType2, p, 0, 48, 120826);
            }
            p.p(false);
            p.R(-1158435241);
            String settings = data.settings;
            // Unlike additionalInfo, settings is also skipped when blank; for example, "  " adds
            // no line.
            if (settings != null && !kotlin.text.StringsKt.isBlank(settings)) {
                p.R(-1158432173);
                p1.c_2 settingsBuilder = new p1.c_2();
                p.R(-1158430567);
                int settingsStyle = settingsBuilder.f(new G_2(0L, 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
                try {
                    settingsBuilder.c(R6.b_2.M(2131953322, p));
                    settingsBuilder.c(" ");
                } finally {
                    settingsBuilder.e(settingsStyle);
                }
                p.p(false);
                settingsBuilder.c(settings);
                AnnotatedString annotatedStringG3 = settingsBuilder.g();
                p.p(false);
                TextStyle partType3 = ThemeAccess.currentTheme(p).typography.body;
                l3.c(annotatedStringG3, null, ThemeAccess.currentTheme(p).colors.text, 0L, null, 0L, null, 0L, 2, false,
                        ((Configuration) p.k(localConfiguration)).orientation == 1 ? 2 : 1, 0, null, null, partType3, p, 0, 48, 120826);
            }
            p.p(false);
            p.R(-1158405991);
            // The row below reads visibleState during composition, so flipping it to false drops
            // the seconds and progress bar.
            if (((Boolean) this.visibleState.getValue()).booleanValue()) {
                androidx.compose.ui.Modifier rowModifier = layout.LayoutModifiers.padding(modifierP, 0.0F, ThemeAccess.currentTheme(p).dimens.smallSpacing, 0.0F, 0.0F, 13);
                androidx.compose.ui.Alignment.Vertical centerVertically = ui.Alignments.CENTER_VERTICALLY;
                MeasurePolicy rowPolicy = layout.RowPolicies.rowMeasurePolicy(layout.Arrangements.START, centerVertically, p, 48);
                // The row repeats the column's node sequence, using its own captured key i4.
                int i4 = p.P;
                f0_2 rowLocalMap = p.m();
                androidx.compose.ui.Modifier rowMaterialized = ui.ModifierMaterializer.materialize(rowModifier, p);
                p.V();
                if (p.O) {
                    p.l(nodeConstructor);
                } else {
                    p.e0();
                }
                w0.d_2.U(setMeasurePolicy, rowPolicy, p);
                w0.d_2.U(setLocalMap, rowLocalMap, p);
                if (p.O || !Intrinsics.areEqual(p.H(), Integer.valueOf(i4))) {
                    ComposeHelpers.updateCompositeKeyHash(i4, p, i4, setKeyHash);
                }
                w0.d_2.U(setModifier, rowMaterialized, p);
                long millis = this.remainingMillis;
                // millis / 1000 is long division, then 0.1 is added and the result is cast to int.
                // For example, 4999 ms gives 4, then 4.1, shown as "4".
                String s = String.valueOf((int) (millis / 1000 + 0.1));
                androidx.compose.ui.Modifier secondsModifier = layout.LayoutModifiers.padding(modifierP, ThemeAccess.currentTheme(p).dimens.smallSpacing);
                TextStyle textStyle4 = ThemeAccess.currentTheme(p).typography.label;
                l3.b(s, secondsModifier, ThemeAccess.currentTheme(p).colors.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle4, p, 0, 0, 65528);
                androidx.compose.ui.Modifier progressModifier = layout.LayoutModifiers.padding(layout.LayoutModifiers.height(layout.LayoutModifiers.fillMaxWidth(modifierP,
                        1.0F), 10), 5, 0.0F, 0.0F, 0.0F, 14);
                float f = -(float) 7;
                long progressColor = ThemeAccess.currentTheme(p).colors.progress;
                long trackColor = ThemeAccess.currentTheme(p).colors.progressTrack;
                p.R(5004770);
                // A new ProgressFractionAction is made only when p.e(millis) is true or p.H() gave
                // the marker. A changed remaining time therefore yields a new fraction function;
                // for example, 2500 ms gives 0.75.
                boolean zAll = p.e(millis);
                Object value = p.H();
                P_2 empty = w0.l_2.a;
                if (zAll || value == empty) {
                    value = new ProgressFractionAction(millis);
                    p.b0(value);
                }
                Function0 function0 = (Function0) value;
                // PlaceHandler(15) depends on no inputs, so it is built only when the remembered
                // value is the marker.
                Object value2 = ComposeHelpers.rememberedInGroup(1849434622, p, false);
                if (value2 == empty) {
                    value2 = new PlaceHandler(15);
                    p.b0(value2);
                }
                Function1 function1 = (Function1) value2;
                p.p(false);
                Y1_2.b(function0, progressModifier, progressColor, trackColor, 1, f, function1, p, 1769520);
                // The p.p(true) calls match the row and column p.V() starts. The outer p.R before
                // each optional line is closed after its if, whether or not the branch ran, and
                // new conditional lines must keep that pairing.
                p.p(true);
            }
            p.p(false);
            p.p(true);
        }
        return Unit.INSTANCE;
    }
}
