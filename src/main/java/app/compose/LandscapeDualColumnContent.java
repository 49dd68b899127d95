/*
 * Column content for the landscape dual-column layout. A weighted spacer pushes everything below
 * it to the bottom of the column. Then come the footer, banner, animated overlay, loading overlay,
 * warnings, banner section, icon button and GPS overlay, in that order. All visibility flags are
 * captured at construction, and the column scope arrives as the first argument.
 */
package app.compose;

import app.presenter.MainViewModel;
import app.gps2.GpsPanels;
import app.ui.sections.SectionRenderers;
import widgets.UiComponents;
import app.route5.WarningsViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LandscapeDualColumnContent implements kotlin.jvm.functions.Function4 {
    public final /* synthetic */ boolean footerVisible;
    public final /* synthetic */ MainViewModel viewModel;
    public final /* synthetic */ boolean bannerVisible;
    public final /* synthetic */ boolean bannerExpanded;
    public final /* synthetic */ boolean loading;
    public final /* synthetic */ boolean warningsVisible;
    public final /* synthetic */ boolean iconButtonVisible;
    public final /* synthetic */ boolean overlayBarVisible;
    public final /* synthetic */ androidx.compose.runtime.MutableState warningsState;
    public final /* synthetic */ WarningsViewModel warningsViewModel;

    public LandscapeDualColumnContent(boolean z, MainViewModel mainViewModel, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, androidx.compose.runtime.MutableState warningsState, WarningsViewModel warningsViewModel) {
        this.footerVisible = z;
        this.viewModel = mainViewModel;
        this.bannerVisible = z2;
        this.bannerExpanded = z3;
        this.loading = z4;
        this.warningsVisible = z5;
        this.iconButtonVisible = z6;
        this.overlayBarVisible = z7;
        this.warningsState = warningsState;
        this.warningsViewModel = warningsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.layout.ColumnScope $this$LandscapeDualColumnLayout = (androidx.compose.foundation.layout.ColumnScope) obj;
        ((Number) obj2).intValue();
        w0.o_2 composer = (w0.o_2) obj3;
        int changed = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter($this$LandscapeDualColumnLayout, "$this$LandscapeDualColumnLayout");
        // When the caller has not set the scope bits (mask 6), this ORs in 4 if composer.f returns
        // true for the scope and 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.f($this$LandscapeDualColumnLayout) ? 4 : 2;
        }
        // Drawing is skipped only when the bits under mask 131 equal 130 and composer.y() returns
        // true. For example, changed 131 always draws.
        if ((changed & 131) != 130 || !composer.y()) {
            androidx.compose.ui.Modifier modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // Weight 1 with fill true takes all remaining height, which pushes the following items
            // to the bottom.
            layout.Spacers.spacer($this$LandscapeDualColumnLayout.weight(modifierCompanion, 1.0f, true), composer);
            androidx.compose.ui.Modifier modifierWithMapOverlayBarPadding = MapScreensKt.withMapOverlayBarPadding(modifierCompanion, false, composer, 5);
            composer.R(-1237442505);
            if (this.footerVisible) {
                SectionRenderers.renderSectionFooter(modifierWithMapOverlayBarPadding, composer, 0);
            }
            composer.p(false);
            MainViewModel mainViewModel = this.viewModel;
            // The banner is shown only while the footer is hidden. If bannerVisible and
            // footerVisible are both true, the banner gets false.
            MapBanners.OptionalBanner(modifierWithMapOverlayBarPadding, mainViewModel.getBannerInfo(), this.bannerVisible && !this.footerVisible, this.bannerExpanded, this.loading, composer.real, 0);
            MapViewComposables mapViewComposables = MapViewComposables.INSTANCE;
            // The view model's overlay flag drives this block's visibility, not a captured flag.
            mapViewComposables.animateVisibility(mainViewModel.isOverlayVisible(), null, E0.i_2.b(893769161, new AnimatedVisibilityContent(mainViewModel, modifierWithMapOverlayBarPadding, 2), composer), composer, 3456, 2);
            composer.R(-1237417667);
            if (this.loading) {
                // The loading overlay is centred horizontally within the column.
                MapScreensKt.LoadingOverlay($this$LandscapeDualColumnLayout.align(modifierWithMapOverlayBarPadding, ui.Alignments.CENTER_HORIZONTALLY), composer, 0);
            }
            composer.p(false);
            androidx.compose.runtime.internal.ComposableLambda lambda = E0.i_2.b(604038002, new ContentLambda2(modifierWithMapOverlayBarPadding, this.warningsState, this.warningsViewModel, 0), composer);
            mapViewComposables.animateVisibility(this.warningsVisible, null, lambda, composer, 3456, 2);
            MapSections.banner(0, mainViewModel, modifierWithMapOverlayBarPadding, composer);
            composer.R(-1237398720);
            if (this.iconButtonVisible) {
                UiComponents.renderIconButton(modifierWithMapOverlayBarPadding, composer, 0);
            }
            composer.p(false);
            boolean z2 = this.overlayBarVisible;
            // The GPS overlay gets its own padded modifier built from overlayBarVisible, whereas
            // the items above used one built with false.
            androidx.compose.ui.Modifier modifierWithMapOverlayBarPadding2 = MapScreensKt.withMapOverlayBarPadding(modifierCompanion, z2, composer, 4);
            // Only the bits under mask 14, which include the scope bits set above, are passed to
            // the overlay.
            GpsPanels.renderOverlay($this$LandscapeDualColumnLayout, modifierWithMapOverlayBarPadding2, z2, composer, changed & 14);
        } else {
            composer.L();
        }
        return Unit.INSTANCE;
    }
}
