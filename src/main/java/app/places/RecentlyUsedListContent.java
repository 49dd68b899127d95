/*
 * Fills the recently used LazyColumn in a fixed order: a header, the optional add-home and
 * add-work buttons, the optional home and work rows, then one row per entry in the recent-items
 * state list. The show flags and the nullable item models decide which items after the header
 * appear, and the recent rows always come last.
 */
package app.places;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.lazy.LazyListScope;


import keys.KeyProvider;

import app.compose.lambdas.ComposeLambda;
import lambdas.ItemsLambda;

import app.favourites.ui.LazyItemContent;

import app.favourites.ParkingSpotListItemModel;
import app.favourites.RouteListItemModel;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.internal.Intrinsics;

public final class RecentlyUsedListContent implements Function1 {
    public final boolean showAddHome;
    public final boolean showAddWork;
    public final ParkingSpotListItemModel homeItem;
    public final RouteListItemModel workItem;
    public final SnapshotStateList recentItems;
    public final RecentlyUsedListCallbacks callbacks;
    public final Painter homeIcon;
    public final Painter workIcon;

    public RecentlyUsedListContent(boolean z10, boolean z11, ParkingSpotListItemModel parkingSpotListItemModel, RouteListItemModel routeListItemModel, SnapshotStateList itemList, RecentlyUsedListCallbacks recentlyUsedListCallbacks, Painter iconResource, Painter iconResource2) {
        this.showAddHome = z10;
        this.showAddWork = z11;
        this.homeItem = parkingSpotListItemModel;
        this.workItem = routeListItemModel;
        this.recentItems = itemList;
        this.callbacks = recentlyUsedListCallbacks;
        this.homeIcon = iconResource;
        this.workIcon = iconResource2;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope LazyColumn = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        // The header and the two buttons carry ItemType content types, so the list can reuse slots
        // of the same kind; the home and work rows pass null instead.
        LazyColumn.item(null, ItemType.HEADER, HomeListSingletons.listItemLambda);
        if (this.showAddHome) {
            // Index 0 selects the add-home variant of AddLocationButtonContent; the work button
            // below uses index 1.
            LazyColumn.item(null, ItemType.BUTTON, (kotlin.jvm.functions.Function3) E0.i_2.composableLambdaInstance(new AddLocationButtonContent(this.callbacks, 0), true, 1684393359));
        }
        if (this.showAddWork) {
            LazyColumn.item(null, ItemType.BUTTON, (kotlin.jvm.functions.Function3) E0.i_2.composableLambdaInstance(new AddLocationButtonContent(this.callbacks, 1), true, -1146461434));
        }
        // A null model leaves its row out entirely.
        if (this.homeItem != null) {
            ComposeLambda composeLambda = new ComposeLambda(6, this.homeItem, this.homeIcon);
            LazyColumn.item(null, null, (kotlin.jvm.functions.Function3) E0.i_2.composableLambdaInstance(composeLambda, true, -313530873));
        }
        if (this.workItem != null) {
            RecentlyUsedItemContent recentlyUsedItemContent = new RecentlyUsedItemContent(this.workItem, this.homeIcon, 0);
            LazyColumn.item(null, null, (kotlin.jvm.functions.Function3) E0.i_2.composableLambdaInstance(recentlyUsedItemContent, true, 519399688));
        }
        PlaceHandler placeHandler = new PlaceHandler(4);
        SnapshotStateList itemList = this.recentItems;
        // The count is read from the state list once, while the content is being built. Each row
        // gets a key from KeyProvider around a new PlaceHandler and is drawn by LazyItemContent
        // with both painters.
        LazyColumn.items(itemList.size(), new KeyProvider(13, placeHandler, itemList), new ItemsLambda(itemList, 8), (kotlin.jvm.functions.Function4) E0.i_2.composableLambdaInstance(new LazyItemContent(itemList, this.homeIcon, this.workIcon, 2), true, -632812321));
        return Unit.INSTANCE;
    }
}
