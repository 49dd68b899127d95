/*
 * Builds a fixed list of eight sample favourite-place items and exposes it as a screen state,
 * while every user action does nothing. The constructor fills each FavouriteListItemModel from a
 * mix of literal texts and distances, plus values drawn from Flags.INT, Flags.BOOL and
 * createTravelTime. It then wraps them in one SnapshotStateList that getProgressState returns. The
 * action methods only reject a null location, setTheme and onStart ignore their input, and the
 * search and toolbar getters return null. This lets the places list render with no repository,
 * route store or map listener behind it.
 */
package app.places;

import kotlin.jvm.internal.Intrinsics;

import flags.BoolFlag;
import flags.Flags;
import flags.IntFlag;

import actions.PlaceholderAction;
import app.di.RouteSettingsDialogData;
import app.favourites.FavouriteListItemModel;
import app.favourites.ParkingSpotListItemModel;
import app.favourites.RouteListItemModel;
import app.favourites.ui.CardLambdaFactory;
import app.map.MapViewModel;
import app.model.FavoriteLocation;
import app.presenter.PlacesScreen;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import runtime.ComposeUtils;

import flow.CoroutineHelpers;
import flow.MutableState;

import android.graphics.drawable.ColorDrawable;

public final class EmptyPlacesPresenter implements PlacesScreen {
    /**
     * Built once in the constructor and only ever returned by getProgressState; nothing in this
     * class adds to or removes from it, so it always holds the same eight items in construction
     * order.
     */
    public final SnapshotStateList scope;

    public EmptyPlacesPresenter() {
        // Each item takes one Flags.INT value for its id and one Flags.BOOL value for its boolean
        // field, and createTravelTime also reads Flags.BOOL. The order of the reads below
        // therefore decides which flag values land in which field.
        BoolFlag boolFlag = Flags.BOOL;
        IntFlag intFlag = Flags.INT;
        int id = intFlag.next();
        // Each item gets its own ColorDrawable instance, although all eight use the same colour
        // value.
        ColorDrawable drawable = new ColorDrawable(-65536);
        // createTravelTime reads Flags.BOOL once or twice before the flag read on the next line,
        // so moving these two lines changes which BOOL values each item receives.
        String string = createTravelTime();
        boolean flag = boolFlag.next();
        // Only the initial value is shared; each item wraps it in a state object of its own.
        Boolean bool = Boolean.FALSE;
        // A fresh MutableState per item keeps the items independent: a change to one item's state
        // cannot show up on another item, as it would if one object were passed to all eight.
        MutableState mutableState = CoroutineHelpers.stateOf(bool);
        // First item: the long name with the short address and a distance of 2500.0. The fifteen
        // PlaceholderAction(20) arguments fill every action slot, and the two CardLambdaFactory
        // objects fill the last two callback slots.
        FavouriteListItemModel favouriteListItemModel = new FavouriteListItemModel(
                Integer.valueOf(id),
                "Bardzo długa nazwa ulubionego punktu na liście często używanych punktów 1",
                "Rojowisko oślizgów 30a, Wrocław, woj. dolnośląskie, Polska",
                drawable,
                2500.0,
                string,
                flag,
                mutableState,
                new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20),
                new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20),
                new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20),
                new CardLambdaFactory(28),
                new CardLambdaFactory(29),
                1792);

        // Second item: the short name with the long address and 2.0. Unlike the others, its last
        // two callbacks are PlaceHandler(0) and PlaceHandler(1), which only check that the
        // FavouriteListItemModel they receive is non-null and then return Unit.
        int id2 = intFlag.next();
        ColorDrawable drawable2 = new ColorDrawable(-65536);
        String string2 = createTravelTime();
        boolean flag2 = boolFlag.next();
        MutableState mutableState2 = CoroutineHelpers.stateOf(bool);
        FavouriteListItemModel favouriteListItemModel2 = new FavouriteListItemModel(
                Integer.valueOf(id2),
                "nazwa często używanego punktu",
                "Zaprzepaszczonych sił wielkiej armii świętych znaków z nieodwracalnym skutkiem burzących trwały senny azyl 15B/7, Wrocław, woj. dolnośląskie, Polska",
                drawable2,
                2.0,
                string2,
                flag2,
                mutableState2,
                new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20),
                new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20),
                new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20),
                new PlaceHandler(0),
                new PlaceHandler(1),
                1792);

        // Third item: both the long name and the long address, with 2500.0, so both text fields
        // are at their longest at once.
        int id3 = intFlag.next();
        ColorDrawable drawable3 = new ColorDrawable(-65536);
        String string3 = createTravelTime();
        boolean flag3 = boolFlag.next();
        MutableState mutableState3 = CoroutineHelpers.stateOf(bool);
        FavouriteListItemModel favouriteListItemModel3 = new FavouriteListItemModel(
                Integer.valueOf(id3),
                "Bardzo długa nazwa ulubionego punktu na liście często używanych punktów 1",
                "Zaprzepaszczonych sił wielkiej armii świętych znaków z nieodwracalnym skutkiem burzących trwały senny azyl 15B/7, Wrocław, woj. dolnośląskie, Polska",
                drawable3,
                2500.0,
                string3,
                flag3,
                mutableState3,
                new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20),
                new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20),
                new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20),
                new CardLambdaFactory(17),
                new CardLambdaFactory(18),
                1792);

        // Fourth item: the short name and the short address with 2500.0, the shortest texts paired
        // with the largest distance.
        int id4 = intFlag.next();
        ColorDrawable drawable4 = new ColorDrawable(-65536);
        String string4 = createTravelTime();
        boolean flag4 = boolFlag.next();
        MutableState mutableState4 = CoroutineHelpers.stateOf(bool);
        FavouriteListItemModel favouriteListItemModel4 = new FavouriteListItemModel(
                Integer.valueOf(id4),
                "nazwa często używanego punktu",
                "Rojowisko oślizgów 30a, Wrocław, woj. dolnośląskie, Polska",
                drawable4,
                2500.0,
                string4,
                flag4,
                mutableState4,
                new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20),
                new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20),
                new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20),
                new CardLambdaFactory(19),
                new CardLambdaFactory(20),
                1792);

        // Fifth item: the long name with the short address, like the first item, but with 2.0 in
        // place of 2500.0.
        int id5 = intFlag.next();
        ColorDrawable drawable5 = new ColorDrawable(-65536);
        String string5 = createTravelTime();
        boolean flag5 = boolFlag.next();
        MutableState mutableState5 = CoroutineHelpers.stateOf(bool);
        FavouriteListItemModel favouriteListItemModel5 = new FavouriteListItemModel(
                Integer.valueOf(id5),
                "Bardzo długa nazwa ulubionego punktu na liście często używanych punktów 1",
                "Rojowisko oślizgów 30a, Wrocław, woj. dolnośląskie, Polska",
                drawable5,
                2.0,
                string5,
                flag5,
                mutableState5,
                new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20),
                new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20),
                new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20),
                new CardLambdaFactory(21),
                new CardLambdaFactory(22),
                1792);

        // Sixth item: the short name with the long address and 2.0, the same texts and distance as
        // the second item but with CardLambdaFactory callbacks.
        int id6 = intFlag.next();
        ColorDrawable drawable6 = new ColorDrawable(-65536);
        String string6 = createTravelTime();
        boolean flag6 = boolFlag.next();
        MutableState mutableState6 = CoroutineHelpers.stateOf(bool);
        FavouriteListItemModel favouriteListItemModel6 = new FavouriteListItemModel(
                Integer.valueOf(id6),
                "nazwa często używanego punktu",
                "Zaprzepaszczonych sił wielkiej armii świętych znaków z nieodwracalnym skutkiem burzących trwały senny azyl 15B/7, Wrocław, woj. dolnośląskie, Polska",
                drawable6,
                2.0,
                string6,
                flag6,
                mutableState6,
                new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20),
                new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20),
                new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20),
                new CardLambdaFactory(16),
                new CardLambdaFactory(23),
                1792);

        // Seventh item: the long name and long address with 123.0, so each of the four name and
        // address pairings appears twice and each distance at least twice.
        int id7 = intFlag.next();
        ColorDrawable drawable7 = new ColorDrawable(-65536);
        String string7 = createTravelTime();
        boolean flag7 = boolFlag.next();
        MutableState mutableState7 = CoroutineHelpers.stateOf(bool);
        FavouriteListItemModel favouriteListItemModel7 = new FavouriteListItemModel(
                Integer.valueOf(id7),
                "Bardzo długa nazwa ulubionego punktu na liście często używanych punktów 1",
                "Zaprzepaszczonych sił wielkiej armii świętych znaków z nieodwracalnym skutkiem burzących trwały senny azyl 15B/7, Wrocław, woj. dolnośląskie, Polska",
                drawable7,
                123.0,
                string7,
                flag7,
                mutableState7,
                new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20),
                new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20),
                new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20),
                new CardLambdaFactory(24),
                new CardLambdaFactory(25),
                1792);

        // Eighth item: the short name and short address with 123.0, giving the last of the eight
        // combinations built here.
        int id8 = intFlag.next();
        ColorDrawable drawable8 = new ColorDrawable(-65536);
        String string8 = createTravelTime();
        boolean flag8 = boolFlag.next();
        MutableState mutableState8 = CoroutineHelpers.stateOf(bool);
        FavouriteListItemModel favouriteListItemModel8 = new FavouriteListItemModel(
                Integer.valueOf(id8),
                "nazwa często używanego punktu",
                "Rojowisko oślizgów 30a, Wrocław, woj. dolnośląskie, Polska",
                drawable8,
                123.0,
                string8,
                flag8,
                mutableState8,
                new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20),
                new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20),
                new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20), new PlaceholderAction(20),
                new CardLambdaFactory(26),
                new CardLambdaFactory(27),
                1792);

        // The array order fixes the list order, so the first item built is at index 0 and the
        // eighth at index 7.
        this.scope = ComposeUtils.newStateList(new FavouriteListItemModel[]{
                favouriteListItemModel,
                favouriteListItemModel2,
                favouriteListItemModel3,
                favouriteListItemModel4,
                favouriteListItemModel5,
                favouriteListItemModel6,
                favouriteListItemModel7,
                favouriteListItemModel8
        });
    }

    /**
     * Gives three outcomes from one or two Flags.BOOL reads. If the first read is false, the
     * second read is skipped and the result is null, so callers must accept a missing travel time.
     * If the first read is true and the second is also true, the result is "00 h 00 min". If the
     * first is true and the second false, the result is "15 min".
     */
    public static String createTravelTime() {
        BoolFlag boolFlag = Flags.BOOL;
        if (boolFlag.next()) {
            // The second read only happens when the first read was true, so a call consumes either
            // one or two BOOL values.
            if (boolFlag.next()) {
                return "00 h 00 min";
            }
            return "15 min";
        }
        return null;
    }

    @Override
    public final void showLocation(FavoriteLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
    }

    @Override
    public final void showLocationMenu(FavoriteLocation location, RouteSettingsDialogData routeSettings) {
        Intrinsics.checkNotNullParameter(location, "location");
    }

    @Override
    public final void showLocationOnMap(FavoriteLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
    }

    @Override
    public final void onLocationEdited(FavoriteLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
    }

    /**
     * Returns the same list instance on every call, so callers watching it see only the eight
     * items from the constructor.
     */
    @Override
    public final SnapshotStateList getProgressState() {
        return this.scope;
    }

    @Override
    public final void setLocationAsStart(FavoriteLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
    }

    @Override
    public final void setLocationFavorite(FavoriteLocation location, boolean favourite) {
        Intrinsics.checkNotNullParameter(location, "location");
    }

    /**
     * Nothing to refresh, because the list never changes after construction.
     */
    @Override
    public final void onStart() {
    }

    /**
     * Null means no route card; callers of this screen must accept it.
     */
    @Override
    public final RouteListItemModel getSearchState() {
        return null;
    }

    @Override
    public final void setLocationAsDestination(FavoriteLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
    }

    @Override
    public final void onLocationSelected(FavoriteLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
    }

    @Override
    public final void addLocationToRoute(FavoriteLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
    }

    /**
     * The listener is dropped, so no later action is forwarded anywhere.
     */
    @Override
    public final void setTheme(MapViewModel listener) {
    }

    /**
     * Null means no header item, whatever is saved in preferences.
     */
    @Override
    public final ParkingSpotListItemModel getToolbarState() {
        return null;
    }

    @Override
    public final void shareLocation(FavoriteLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
    }

    @Override
    public final void editLocation(FavoriteLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
    }

    @Override
    public final void deleteLocation(FavoriteLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
    }
}
