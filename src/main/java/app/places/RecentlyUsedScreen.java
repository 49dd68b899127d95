/*
 * Recomposition callback that calls RecentlyUsedList.render again with the list, the home and work
 * models, the callbacks, the modifier and the show flags it captured. The composer arrives as the
 * first argument; the second argument is not read.
 */
package app.places;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.ComposeUtils;

import app.places.RecentlyUsedList;

import androidx.compose.ui.Modifier;

import app.favourites.ParkingSpotListItemModel;
import app.favourites.RouteListItemModel;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class RecentlyUsedScreen implements Function2 {
    public final SnapshotStateList items;
    public final RouteListItemModel workItem;
    public final ParkingSpotListItemModel homeItem;
    public final RecentlyUsedListCallbacks callbacks;
    public final Modifier modifier;
    public final boolean showHome;
    public final boolean showWork;
    public final int flags;

    public RecentlyUsedScreen(SnapshotStateList itemList, RouteListItemModel routeListItemModel, ParkingSpotListItemModel parkingSpotListItemModel, RecentlyUsedListCallbacks recentlyUsedListCallbacks, Modifier modifier, boolean z10, boolean z11, int i10) {
        this.items = itemList;
        this.workItem = routeListItemModel;
        this.homeItem = parkingSpotListItemModel;
        this.callbacks = recentlyUsedListCallbacks;
        this.modifier = modifier;
        this.showHome = z10;
        this.showWork = z11;
        this.flags = i10;
    }

    // Re-runs the recently used list composable with the captured arguments
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The stored flags get bit 0 set before ComposeUtils.updateChangedFlags converts them, and
        // the result goes to render as its change flags. Example: stored 0 becomes 1 before the
        // conversion.
        int iUpdateChangedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
        RecentlyUsedList.render(this.items, this.workItem, this.homeItem, this.callbacks, this.modifier, this.showHome, this.showWork, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
