/*
 * Compose content for a map card that lays out a full-width padded column holding a header (a
 * painter and the title) and, below it, a row with a distance label, a linear progress indicator
 * driven by the stored fraction, and a selectable icon. The column and the row are each emitted by
 * hand in the same order of steps: start the node with NodeSetters.constructor, then apply the
 * measure policy, the composition local map, the composite key hash and the materialized modifier.
 * The progress value is passed as a remembered provider lambda, rebuilt only when the fraction
 * changes.
 */
package app.map.card;

import app.animation.AnimatedVisibilityHelper;
import app.api.ApiInterceptor;
import app.calendar.jobs.ProgressDefaults;
import app.calendar.jobs.TextComposable;
import ui.Alignments;
import ui.ModifierMaterializer;
import androidx.compose.ui.Modifier;
import app.feature.FeatureIterator;
import R.AppHelpers;
import layout.ColumnPolicies;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import layout.RowPolicies;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.node.NodeSetters;
import app.resources.AudioSettings;
import app.theme.ThemeAccess;
import app.ui.UiUtils;
import app.utils.ScopeHelper;

public final class MapCardContent implements kotlin.jvm.functions.Function3 {
    public final boolean selected;
    public final int iconRes;
    public final String title;
    /**
     * Progress shown by the indicator; captured by the provider lambda built in invoke.
     */
    public final float fraction;

    public MapCardContent(float fraction, int iconRes, String title, boolean selected) {
        this.title = title;
        this.iconRes = iconRes;
        this.selected = selected;
        this.fraction = fraction;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        androidx.compose.foundation.layout.BoxScope cardScope = (androidx.compose.foundation.layout.BoxScope) scope;
        w0.o_2 composer2 = (w0.o_2) composer;
        int changedValue = ((Number) changed).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope, "$this$MapCard");
        // Bit test on the changed mask: bit 0 clear and bit 4 set, e.g. 16 passes and 17 or 0
        // fail; only when this holds and composer2.y() is true is the whole layout below left out
        // and composer2.L() called.
        if ((changedValue & 17) == 16 && composer2.y()) {
            composer2.L();
        } else {
            Modifier modifier3 = Modifier.Companion;
            Modifier modifier4 = layout.LayoutModifiers.fillMaxWidth(modifier3, 1.0F);
            float toFloat = AppHelpers.dimension(2131166567, composer2);
            Modifier modifier5 = layout.LayoutModifiers.padding(toFloat, 0.0F, 2, modifier4);
            float toFloat2 = AppHelpers.dimension(2131166566, composer2);
            // Children of the column are spaced by a dimension resource and share one horizontal
            // alignment.
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(layout.Arrangements.spacedBy(toFloat2), Alignments.horizontalAlignment, composer2, 48);
            // Read before the column node is started; it is the value the key-hash step below
            // compares and applies.
            int i = composer2.P;
            w0.f0_2 compositionLocalMap = composer2.m();
            Modifier modifier6 = ModifierMaterializer.materialize(modifier5, composer2);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = NodeSetters.constructor;
            composer2.V();
            if (composer2.O) {
                composer2.l(nodeConstructor);
            } else {
                composer2.e0();
            }
            Function2 setComposeNode = NodeSetters.setMeasurePolicy;
            w0.d_2.U(setComposeNode, columnMeasurePolicy, composer2);
            Function2 set = NodeSetters.setLocalMap;
            w0.d_2.U(set, compositionLocalMap, composer2);
            Function2 setCompositeKeyHash = NodeSetters.setCompositeKeyHash;

            // The key-hash setter runs only when composer2.O is set or the value read back differs
            // from i, so an unchanged hash is not applied again.
            if (composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.H(), i)) {
                UiUtils.applyCompositeKeyHash(i, composer2, i, setCompositeKeyHash);
            }
            Function2 setComposeNodeOnce = NodeSetters.setModifier;
            w0.d_2.U(setComposeNodeOnce, modifier6, composer2);
            androidx.compose.foundation.layout.ColumnScope screenTitleScope = ColumnScopeInstance.INSTANCE;
            AnimatedVisibilityHelper.cardHeader(AudioSettings.painter(2131231658, 6, composer2), this.title, composer2, 0);
            float half = AppHelpers.dimension(2131166567, composer2);
            // In the column, weight 1 makes the row take the height left after the header.
            Modifier rowModifier = layout.LayoutModifiers.padding(layout.LayoutModifiers.weight(screenTitleScope, modifier3, 1.0F), 0.0F, 0.0F, 0.0F, half, 7);
            // Items in the row are spaced 14 apart and share one vertical alignment.
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = RowPolicies.rowMeasurePolicy(layout.Arrangements.spacedBy(14), Alignments.verticalAlignment, composer2, 54);
            int i2 = composer2.P;
            w0.f0_2 compositionLocalMap2 = composer2.m();
            Modifier modifier7 = ModifierMaterializer.materialize(rowModifier, composer2);
            composer2.V();
            if (composer2.O) {
                composer2.l(nodeConstructor);
            } else {
                composer2.e0();
            }
            // Same setters as for the column, reused in the same order for the row node.
            w0.d_2.U(setComposeNode, rowMeasurePolicy, composer2);
            w0.d_2.U(set, compositionLocalMap2, composer2);
            if (composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.H(), i2)) {
                UiUtils.applyCompositeKeyHash(i2, composer2, i2, setCompositeKeyHash);
            }
            w0.d_2.U(setComposeNodeOnce, modifier7, composer2);
            String kmText = FeatureIterator.string(2131951763, composer2);
            u1.s_2 ellipsis = u1.s_2.B;
            long textSize = ScopeHelper.sp(18);
            // Label comes from a string resource and is drawn at 18 sp with ellipsis overflow.
            TextComposable.text(kmText, null, 0L, textSize, ellipsis, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer2, 199680, 3120, 120790);
            Modifier progressModifier = layout.LayoutModifiers.fillMaxWidth(modifier3, 1.0F);
            float progressStrokeWidth = -(float) 3;
            // Indicator and track colors are read from the current theme on each pass.
            long progressColor = ThemeAccess.currentTheme(composer2).colors.indicator;
            long backgroundColor = ThemeAccess.currentTheme(composer2).colors.track;
            composer2.R(5004770);
            float currentFraction = this.fraction;
            boolean changesFraction = composer2.c(currentFraction);
            Object valueProvider = composer2.H();
            w0.P_2 empty = w0.l_2.a;
            // A new provider is stored only when changesFraction is true or the value read back is
            // the empty marker; otherwise the stored one is reused.
            if (changesFraction || valueProvider == empty) {
                // The lambda freezes the float it was built with, e.g. 0.4 keeps returning 0.4,
                // which is why a change of fraction must rebuild it.
                valueProvider = (kotlin.jvm.functions.Function0) () -> Float.valueOf(currentFraction);
                composer2.b0(valueProvider);
            }

            // This handler has no key, so it is built once as ApiInterceptor(14) and reused on
            // later passes.
            Object onConsumedChange = UiUtils.groupRememberedValue(1849434622, composer2, false);
            if (onConsumedChange == empty) {
                onConsumedChange = new ApiInterceptor(14);
                composer2.b0(onConsumedChange);
            }
            kotlin.jvm.functions.Function1 onFractionChanged = (kotlin.jvm.functions.Function1) onConsumedChange;
            kotlin.jvm.functions.Function0 progressValue = (kotlin.jvm.functions.Function0) valueProvider;
            composer2.p(false);
            // The indicator receives the provider rather than the raw float, so it reads the
            // fraction through the lambda.
            ProgressDefaults.linearIndicator(progressValue, progressModifier, progressColor, backgroundColor, 1, progressStrokeWidth, onFractionChanged, composer2, 1769520);
            composer2.p(true);
            // Drawn last inside the row, after the progress indicator.
            AnimatedVisibilityHelper.selectableIcon(this.iconRes, 0, composer2, this.selected);
            composer2.p(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
