/*
 * Two callbacks in one class, chosen by constructor. Variant 0 runs when route calculation
 * finishes: it either launches a route-choice task or takes the first primary route and completes
 * the start phase. Variant 1 runs on a layout size change: it splits the measured width into 2 or
 * 4 equal cards and stores the card size in the search list's width or height flow.
 */
package app.navigation;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSize;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import alternatives.NavigationStartData;
import app.cache.scope.NcsScope;
import app.route.warning.RouteResult;
import app.search.SearchListViewModel;
import app.support.NavigationData;
import app.support.ArgumentKey;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class RouteOrLayoutCallback implements Function1 {
    public final int variant;
    public final Object target;
    public final Object owner;
    public final boolean flag;

    public RouteOrLayoutCallback(NavigationStartData target, NavigationScreen owner, boolean flag) {
        this.variant = 0;
        this.target = target;
        this.owner = owner;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                // The error argument is not read; getCompleted throws if the route deferred is not
                // yet complete or completed with an exception.
                Throwable error = (Throwable) obj;
                NavigationStartData navigationStartData = (NavigationStartData) this.target;
                RouteResult routeResult = (RouteResult) navigationStartData.routeDeferred.getCompleted();
                int size = routeResult.primaryItems.size();
                // Route count is primary plus secondary routes; for example 1 primary and 2
                // alternatives give 3.
                int routeCount = ((List) routeResult.secondaryItems).size() + size;
                NavigationScreen navigationScreen = (NavigationScreen) this.owner;
                HashSet hashSet = navigationScreen.pendingTemplate;
                // The screen's pending template arguments must exist here; a null set makes
                // checkNotNull throw.
                Intrinsics.checkNotNull(hashSet);
                boolean z10 = false;
                // Detects a pending ADD_WAYPOINT argument, which suppresses the route choice.
                if (!hashSet.isEmpty()) {
                    Iterator it = hashSet.iterator();
                    while (it.hasNext()) {
                        if (((NavigationData) it.next()).type == ArgumentKey.ADD_WAYPOINT) {
                            z10 = true;
                            break;
                        }
                    }
                }
                // The choice screen is shown only when the flag is set, more than one route exists
                // and no waypoint is being added; otherwise the first primary route is used
                // directly.
                if (this.flag && routeCount > 1 && !z10) {
                    NcsScope.launchInScope(navigationScreen.mapTemplateRefresher, null, new RouteChoiceTask(navigationScreen, navigationStartData, null), 3);
                } else {
                    navigationScreen.tripSuggestionsShown = true;
                    navigationScreen.routeLoader.reload();
                    // With no primary routes, get(0) throws IndexOutOfBoundsException.
                    Object firstRoute = routeResult.primaryItems.get(0);
                    Intrinsics.checkNotNullExpressionValue(firstRoute, "get(...)");
                    // Completing the phase deferred hands the chosen route to whatever waits on
                    // it; the route-choice branch leaves this to the launched task.
                    navigationStartData.phaseDeferred.complete(firstRoute);
                    navigationScreen.refresh();
                }
                return unit;
            }
            default: {
                IntSize intSize = (IntSize) obj;
                final boolean z11 = this.flag;
                // Two cards across when the flag is set, otherwise four.
                int i10 = z11 ? 2 : 4;
                // The width is taken from the high 32 bits of the packed size.
                int width = (int) (units.UnitBoxes.packed(intSize) >> 32);
                float widthDp = units.DensityUnits.toDp((Density) this.owner, width);
                float count = i10;
                // Each card gets an equal share after 8 dp per card is subtracted: 400 dp with 2
                // cards gives (400 - 16) / 2 = 192 dp, and with 4 gives (400 - 32) / 4 = 92 dp.
                float cardSize = (widthDp - 8 * count) / count;
                final SearchListViewModel searchListViewModel = (SearchListViewModel) this.target;
                // The flag also picks the target: with it the size goes to the image width flow,
                // without it to the image height flow.
                if (z11) {
                    Dp size2 = units.UnitBoxes.dp(cardSize);
                    kotlinx.coroutines.flow.MutableStateFlow mutableState = searchListViewModel.mutableImageWidth;
                    mutableState.getClass();
                    mutableState.setValue(size2);
                } else {
                    Dp size3 = units.UnitBoxes.dp(cardSize);
                    kotlinx.coroutines.flow.MutableStateFlow mutableState2 = searchListViewModel.mutableImageHeight;
                    mutableState2.getClass();
                    mutableState2.setValue(size3);
                }
                return unit;
            }
        }
    }

    /**
     * Layout-size variant; the flag chooses both the card count and which flow is written.
     */
    public RouteOrLayoutCallback(boolean flag, SearchListViewModel target, Density owner) {
        this.variant = 1;
        this.flag = flag;
        this.target = target;
        this.owner = owner;
    }
}
