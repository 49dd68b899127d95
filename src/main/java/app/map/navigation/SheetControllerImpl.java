/*
 * Controller whose only live state is a SheetState built with Hidden and Expanded anchors and a
 * settable offset fraction. The tab is fixed at Favourites. Every command and callback method
 * returns without doing anything, apart from the null check on selectTab's tab.
 */
package app.map.navigation;

import app.ui.actions.ValueTransformLambda;
import anchors.AnchorsBuilder;
import kotlin.jvm.internal.Intrinsics;
import app.map.MapViewModel;
import app.navigation.DependencyProvider;
import kotlinx.coroutines.CoroutineScope;
import sheet.AnchorsState;
import sheet.SheetState;

public final class SheetControllerImpl implements SheetController {
    public final SheetState sheetState;
    /**
     * Holds 0.2 until the first setOffset call; SheetMeasurePolicy then stores values from 0 to 1
     * here.
     */
    public float sheetOffset = 0.2f;
    public final MapTab selectedTab = MapTab.Favourites;

    public SheetControllerImpl() {
        SheetValue sheetValue = SheetValue.Hidden;
        AnchorsBuilder anchorsBuilder = new AnchorsBuilder();
        // The initial anchors are Hidden at offset 0 and Expanded at -1000, with no Peeked anchor,
        // until SheetAnchorUpdater stores a new set in the anchor state.
        anchorsBuilder.put(SheetValue.Hidden, 0.0f);
        anchorsBuilder.put(SheetValue.Expanded, -1000.0f);
        AnchorsState anchorsState = new AnchorsState(anchorsBuilder);
        // A non-bouncy, medium-stiffness spring, and an exponential decay with friction multiplier
        // 1.0 and absolute velocity threshold 0.1, are passed to SheetState as its animation
        // specs.
        androidx.compose.animation.core.SpringSpec defaultFloatSpec = androidx.compose.animation.core.AnimationSpecKt.spring(androidx.compose.animation.core.Spring.DampingRatioNoBouncy, androidx.compose.animation.core.Spring.StiffnessMedium, null);
        this.sheetState = new SheetState(anchorsState, new ValueTransformLambda(20), new DependencyProvider(25), defaultFloatSpec, androidx.compose.animation.core.DecayAnimationSpecKt.exponentialDecay(1.0f, 0.1f));
    }

    @Override
    public final MapTab getSelectedTab() {
        return this.selectedTab;
    }

    @Override
    public final float getOffset() {
        return this.sheetOffset;
    }

    @Override
    public final void onTabClicked(MapTab mapTab) {
    }

    @Override
    public final void selectTab(MapTab mapTab, SheetValue sheetValue) {
        Intrinsics.checkNotNullParameter(mapTab, "tab");
    }

    @Override
    public final void setOffset(float f) {
        this.sheetOffset = f;
    }

    @Override
    public final void updateCurrentRoute(CoroutineScope navigationRoute, boolean z) {
    }

    @Override
    public final void setListener(MapViewModel mapController) {
    }

    @Override
    public final void onAnimationFinished(boolean z) {
    }

    @Override
    public final SheetState getSheetState() {
        return this.sheetState;
    }

    @Override
    public final void hide() {
    }

    @Override
    public final void collapse() {
    }

    @Override
    public final void expand() {
    }

    @Override
    public final void onHalfExpand() {
    }
}
