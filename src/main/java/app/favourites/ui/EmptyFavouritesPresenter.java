/*
 * Implements FavouritesCallbacks with fixed sample data and no behaviour. The constructor fills
 * the groups and title lists with placeholder rows; the other lists come from a PackageGroup
 * factory or start empty. Every callback does nothing, apart from non-null checks on its
 * arguments. addPoint and attachRoute return a new location at coordinate (0, 0) without storing
 * it, and renameItem returns null. The selected tab stays FAVOURITES and edit mode is always off,
 * so the same screen content is always shown.
 */
package app.favourites.ui;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.ui.actions.ValueTransformLambda;
import collections.BoundedList;
import density.Densities;
import density.Density;
import app.di.RouteSettingsDialogData;
import geo.FixedCoordinate;
import geo.GeoRecord;
import app.favourites.SyviBexListItemModel;
import app.favourites.TargetSyviBexListItemModel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlowKt;
import app.map.MapViewModel;
import menu.MenuItemFilter;
import app.model.FavoriteLocation;
import app.model.Waypoint;
import app.presenter.FavouritesCallbacks;

import com.welrira.model.FavouritesGroup;

public final class EmptyFavouritesPresenter implements FavouritesCallbacks {
    /**
     * Fixed at FAVOURITES. setSelectedItem does not change it, so getSelectedItem always returns
     * FAVOURITES.
     */
    public final FavouritesTab selectedTab = FavouritesTab.FAVOURITES;
    public final SnapshotStateList groupsState;
    public final SnapshotStateList emptyState;
    public final SnapshotStateList favouritesState;
    public final SnapshotStateList titleState;
    /**
     * Constant group name, returned unchanged by getTitle.
     */
    public final String title;
    /**
     * Starts empty, and no method here adds to it.
     */
    public final SnapshotStateList listState;

    public EmptyFavouritesPresenter() {
        // Supplies the lists for emptyState and favouritesState through two calls to createList.
        PackageGroup listFactory = new PackageGroup();
        // Builds four group rows. Each gets a fresh id from Densities.density, the current
        // MenuItemFilter value, a name that alternates between long and short, two flows that
        // start false, three BoundedList(20) and three ModelCallbacks. The ModelCallbacks codes
        // run 14, 15, 5 for the first row, then 6, 4, 7, then 8, 9, 10, then 11, 12, 13, so codes
        // 4 to 15 are each used once.
        SyviBexListItemModel[] groupItems = new SyviBexListItemModel[4];
        Density idSource = Densities.density;
        // Every MutableStateFlow call creates its own flow, so sharing this Boolean only shares
        // the starting value, not the state.
        Boolean no = Boolean.FALSE;
        groupItems[0] = new SyviBexListItemModel(idSource.getId(), MenuItemFilter.current().value,
                "Bardzo d\u0142uga nazwa ulubionego punktu na li\u015bcie ulubionych punkt\u00f3w 1", StateFlowKt.MutableStateFlow(no), StateFlowKt.MutableStateFlow(no), new BoundedList(20), new BoundedList(20), new BoundedList(20), new ModelCallbacks(14), new ModelCallbacks(15), new ModelCallbacks(5));
        groupItems[1] = new SyviBexListItemModel(idSource.getId(), MenuItemFilter.current().value, "nazwa ulubionego punktu", StateFlowKt.MutableStateFlow(no), StateFlowKt.MutableStateFlow(no), new BoundedList(20), new BoundedList(20), new BoundedList(20), new ModelCallbacks(6), new ModelCallbacks(4), new ModelCallbacks(7));
        groupItems[2] = new SyviBexListItemModel(idSource.getId(), MenuItemFilter.current().value,
                "Bardzo d\u0142uga nazwa ulubionego punktu na li\u015bcie ulubionych punkt\u00f3w 1", StateFlowKt.MutableStateFlow(no), StateFlowKt.MutableStateFlow(no), new BoundedList(20), new BoundedList(20), new BoundedList(20), new ModelCallbacks(8), new ModelCallbacks(9), new ModelCallbacks(10));
        groupItems[3] = new SyviBexListItemModel(idSource.getId(), MenuItemFilter.current().value, "nazwa ulubionego punktu", StateFlowKt.MutableStateFlow(no), StateFlowKt.MutableStateFlow(no), new BoundedList(20), new BoundedList(20), new BoundedList(20), new ModelCallbacks(11), new ModelCallbacks(12), new ModelCallbacks(13));
        // mutableStateListOf copies the array's four elements into a Compose snapshot list, so
        // later changes to the array would not show in the list.
        this.groupsState = SnapshotStateKt.mutableStateListOf(groupItems);
        this.emptyState = listFactory.createList();
        this.favouritesState = listFactory.createList();
        // Builds four title rows with ValueTransformLambda codes 23 to 26. The second and fourth
        // rows start with their flag true, and the first and third start false.
        TargetSyviBexListItemModel first = new TargetSyviBexListItemModel(idSource.getId(),
                "Bardzo d\u0142uga nazwa ulubionego punktu na li\u015bcie ulubionych punkt\u00f3w 1", MenuItemFilter.current().value, StateFlowKt.MutableStateFlow(no), new BoundedList(20), new ValueTransformLambda(23));
        Boolean yes = Boolean.TRUE;
        TargetSyviBexListItemModel second = new TargetSyviBexListItemModel(idSource.getId(), "nazwa ulubionego punktu", MenuItemFilter.current().value, StateFlowKt.MutableStateFlow(yes), new BoundedList(20), new ValueTransformLambda(24));
        TargetSyviBexListItemModel third = new TargetSyviBexListItemModel(idSource.getId(),
                "Bardzo d\u0142uga nazwa ulubionego punktu na li\u015bcie ulubionych punkt\u00f3w 1", MenuItemFilter.current().value, StateFlowKt.MutableStateFlow(no), new BoundedList(20), new ValueTransformLambda(25));
        this.titleState = SnapshotStateKt.mutableStateListOf(new TargetSyviBexListItemModel[]{first, second, third, new TargetSyviBexListItemModel(idSource.getId(), "nazwa ulubionego punktu", MenuItemFilter.current().value, StateFlowKt.MutableStateFlow(yes), new BoundedList(20), new ValueTransformLambda(26))});
        this.title = "Nazwa grupy";
        this.listState = new SnapshotStateList();
    }

    /**
     * Ignores the name and number. It returns a fresh location at (0, 0) with all optional fields
     * null and stores nothing; a null location still fails the check first.
     */
    @Override
    public final FavoriteLocation addPoint(FavoriteLocation favoriteLocation, String str, Integer num) {
        Intrinsics.checkNotNullParameter(favoriteLocation, "location");
        return new FavoriteLocation(new Waypoint(new GeoRecord(new FixedCoordinate(0.0d, 0.0d), null, null), null, null, null));
    }

    /**
     * Like addPoint, this returns a new location at (0, 0) that is unrelated to the argument.
     */
    @Override
    public final FavoriteLocation attachRoute(FavoriteLocation favoriteLocation) {
        Intrinsics.checkNotNullParameter(favoriteLocation, "location");
        return new FavoriteLocation(new Waypoint(new GeoRecord(new FixedCoordinate(0.0d, 0.0d), null, null), null, null, null));
    }

    /**
     * Does nothing, so no flow step is popped.
     */
    @Override
    public final void clearSelection() {
    }

    @Override
    public final SnapshotStateList getEmptyState() {
        return this.emptyState;
    }

    @Override
    public final SnapshotStateList getFavouritesState() {
        return this.favouritesState;
    }

    @Override
    public final SnapshotStateList getGroupsState() {
        return this.groupsState;
    }

    @Override
    public final SnapshotStateList getListState() {
        return this.listState;
    }

    @Override
    public final FavouritesTab getSelectedItem() {
        return this.selectedTab;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final SnapshotStateList getTitleState() {
        return this.titleState;
    }

    @Override
    public final void hideFavourites() {
    }

    /**
     * Always false, so a view backed by this presenter never enters edit mode.
     */
    @Override
    public final boolean isEditMode() {
        return false;
    }

    @Override
    public final void onBackAction() {
    }

    @Override
    public final void onBusyChanged(boolean z) {
    }

    @Override
    public final void onFavouritesChanged() {
    }

    /**
     * This and the other location callbacks below only reject a null location through
     * Intrinsics.checkNotNullParameter and have no other effect.
     */
    @Override
    public final void onLocationAction(FavoriteLocation favoriteLocation, RouteSettingsDialogData routeSettingsDialogData) {
        Intrinsics.checkNotNullParameter(favoriteLocation, "location");
    }

    @Override
    public final void onLocationAdded(FavoriteLocation favoriteLocation) {
        Intrinsics.checkNotNullParameter(favoriteLocation, "location");
    }

    @Override
    public final void onLocationDeleted(FavoriteLocation favoriteLocation) {
        Intrinsics.checkNotNullParameter(favoriteLocation, "location");
    }

    @Override
    public final void onLocationEdited(FavoriteLocation favoriteLocation) {
        Intrinsics.checkNotNullParameter(favoriteLocation, "location");
    }

    @Override
    public final void onLocationMoved(FavoriteLocation favoriteLocation) {
        Intrinsics.checkNotNullParameter(favoriteLocation, "location");
    }

    @Override
    public final void onLocationOpened(FavoriteLocation favoriteLocation) {
        Intrinsics.checkNotNullParameter(favoriteLocation, "location");
    }

    @Override
    public final void onLocationSelected(FavoriteLocation favoriteLocation) {
        Intrinsics.checkNotNullParameter(favoriteLocation, "location");
    }

    @Override
    public final void onLocationShown(FavoriteLocation favoriteLocation) {
        Intrinsics.checkNotNullParameter(favoriteLocation, "location");
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void openItem(FavoriteLocation favoriteLocation) {
        Intrinsics.checkNotNullParameter(favoriteLocation, "location");
    }

    @Override
    public final void refreshFavourites() {
    }

    @Override
    public final void removeItem(FavoriteLocation favoriteLocation) {
        Intrinsics.checkNotNullParameter(favoriteLocation, "location");
    }

    /**
     * Returns null whatever the name is, so callers must handle a null result.
     */
    @Override
    public final FavoriteLocation renameItem(FavoriteLocation favoriteLocation, String str) {
        Intrinsics.checkNotNullParameter(favoriteLocation, "location");
        return null;
    }

    @Override
    public final void setLoading(boolean z) {
    }

    @Override
    public final void setMapMode(MapViewModel mapViewModel) {
    }

    /**
     * Only validates the tab; selectedTab stays FAVOURITES.
     */
    @Override
    public final void setSelectedItem(FavouritesTab favouritesTab) {
        Intrinsics.checkNotNullParameter(favouritesTab, "newTab");
    }

    /**
     * Has no null check, so null is accepted and ignored.
     */
    @Override
    public final void showDetails(FavouritesTab favouritesTab) {
    }

    /**
     * Has no null check; the group is ignored.
     */
    @Override
    public final void showGroup(FavouritesGroup favouritesGroup) {
    }

    @Override
    public final void showLocation(FavoriteLocation favoriteLocation) {
        Intrinsics.checkNotNullParameter(favoriteLocation, "location");
    }
}
