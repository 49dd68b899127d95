/*
 * One Function2 class standing for fourteen modifier-only composables. The stored kind picks which
 * renderer receives the stored modifier, and kinds 0 to 12 each have their own renderer while any
 * higher kind draws the GPS panel. Each call forwards the composer together with a flags value
 * derived from 1, or from 7 for kinds 3, 10 and 11.
 */
package app.compose;

import app.ui.sections.SectionRenderers;
import app.debug.DebugLog;
import app.dashboard.ui.AppUtils;
import app.features.FeatureIterator;
import R.AppHelpers;
import app.empty.EmptyStateHelpers;
import app.animation.AnimatedVisibilityHelper;
import widgets.UiComponents;
import app.gps2.GpsPanels;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ androidx.compose.ui.Modifier modifier;

    /**
     * The kind is the third argument, not the second.
     */
    public /* synthetic */ DispatchLambda(androidx.compose.ui.Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        w0.o_2 composer = (w0.o_2) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                int iComputeChangedFlags = w0.d_2.Y(1);
                MapScreensKt.LoadingOverlay(this.modifier, composer, iComputeChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int iComputeChangedFlags2 = w0.d_2.Y(1);
                DebugLog.draw(this.modifier, composer, iComputeChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                int iComputeChangedFlags3 = w0.d_2.Y(1);
                SectionRenderers.renderSectionTitle(this.modifier, composer, iComputeChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                // This case, like kinds 10 and 11, derives its flags from 7 instead of 1.
                int iComputeChangedFlags4 = w0.d_2.Y(7);
                // ProgressIndicator receives composer.real rather than the wrapper itself, as kind
                // 11 does.
                AppUtils.ProgressIndicator(this.modifier, composer.real, iComputeChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                int iComputeChangedFlags5 = w0.d_2.Y(1);
                FeatureIterator.renderFeature(this.modifier, composer, iComputeChangedFlags5);
                return Unit.INSTANCE;
            case 5:
                int iComputeChangedFlags6 = w0.d_2.Y(1);
                AppHelpers.renderPlaceholder(this.modifier, composer, iComputeChangedFlags6);
                return Unit.INSTANCE;
            case 6:
                int iComputeChangedFlags7 = w0.d_2.Y(1);
                FeatureIterator.renderFeatureList(this.modifier, composer, iComputeChangedFlags7);
                return Unit.INSTANCE;
            case 7:
                int iComputeChangedFlags8 = w0.d_2.Y(1);
                UiComponents.renderIconButton(this.modifier, composer, iComputeChangedFlags8);
                return Unit.INSTANCE;
            case 8:
                int iComputeChangedFlags9 = w0.d_2.Y(1);
                SectionRenderers.renderSectionBody(this.modifier, composer, iComputeChangedFlags9);
                return Unit.INSTANCE;
            case 9:
                int iComputeChangedFlags10 = w0.d_2.Y(1);
                AnimatedVisibilityHelper.renderAnimatedVisibility(this.modifier, composer, iComputeChangedFlags10);
                return Unit.INSTANCE;
            case 10:
                int iComputeChangedFlags11 = w0.d_2.Y(7);
                EmptyStateHelpers.EmptyStateContent(this.modifier, composer, iComputeChangedFlags11);
                return Unit.INSTANCE;
            case 11:
                int iComputeChangedFlags12 = w0.d_2.Y(7);
                ModifierOnlyComposables.renderResponse(this.modifier, composer.real, iComputeChangedFlags12);
                return Unit.INSTANCE;
            case 12:
                int iComputeChangedFlags13 = w0.d_2.Y(1);
                SectionRenderers.renderSectionFooter(this.modifier, composer, iComputeChangedFlags13);
                return Unit.INSTANCE;
            default:
                int iComputeChangedFlags14 = w0.d_2.Y(1);
                GpsPanels.renderGpsPanel(this.modifier, composer, iComputeChangedFlags14);
                return Unit.INSTANCE;
        }
    }
}
