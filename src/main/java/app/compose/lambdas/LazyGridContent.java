/*
 * Builds the content of a LazyVerticalGrid for the dashboard. When showPlaceholder and isVisible
 * both hold true, it passes 6 and a FillWidthComposable lambda with the spacing to f0.k_2.T.
 * Otherwise it passes the size of the list in itemsState, a GridItemLambda over that list, and a
 * HazeBuilder lambda to gridScope.S. The HazeBuilder also gets the controller, the view model and
 * the selected and pending states.
 */
package app.compose.lambdas;

import androidx.compose.runtime.MutableState;
import app.dashboard.DashboardController;
import dashboard.DashboardViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LazyGridContent implements Function1 {
    public final MutableState showPlaceholder;
    public final MutableState isVisible;
    public final float spacing;
    public final MutableState itemsState;
    public final DashboardController viewModel;
    public final DashboardViewModel controller;
    public final MutableState selectedState;
    public final MutableState pendingState;

    public LazyGridContent(MutableState mutableState, MutableState mutableState2, float f, MutableState mutableState3, DashboardController dashboardController, DashboardViewModel dashboardViewModel, MutableState mutableState4, MutableState mutableState5) {
        this.showPlaceholder = mutableState;
        this.isVisible = mutableState2;
        this.spacing = f;
        this.itemsState = mutableState3;
        this.viewModel = dashboardController;
        this.controller = dashboardViewModel;
        this.selectedState = mutableState4;
        this.pendingState = mutableState5;
    }

    @Override
    public final Object invoke(Object obj) {
        f0.k_2 gridScope = (f0.k_2) obj;
        Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
        // Both flags must be true. If either is false, the item path below runs instead.
        if (((Boolean) this.showPlaceholder.getValue()).booleanValue() && ((Boolean) this.isVisible.getValue()).booleanValue()) {
            float f = this.spacing;
            f0.k_2.T(gridScope, 6, E0.i_2.composableLambdaInstance(new FillWidthComposable(f), true, -524370830));
        } else {
            // The list is read once, and the same instance goes to the count, GridItemLambda and
            // HazeBuilder, so all three see the same size during this call.
            List list = (List) this.itemsState.getValue();
            gridScope.S(list.size(), new GridItemLambda(list, 0), E0.i_2.composableLambdaInstance(new HazeBuilder(list, this.viewModel, this.controller, this.selectedState, this.pendingState), true, 699646206));
        }
        return Unit.INSTANCE;
    }
}
