/*
 * Implements PresenterContract with in-memory data and no reactions. The header list holds eight
 * RouteListItemModel entries and the message state is one more entry, all built once in the
 * constructor. Attaching, closing, showing route details and closing the menu are empty methods,
 * so nothing the UI calls changes this data.
 */
package app.di;

import common.ConstantFunction;
import app.favourites.RouteListItemModel;
import app.places.PlaceHandler;
import app.presenter.PresenterContract;
import app.route5.SavedRoute;

import kotlinx.coroutines.flow.StateFlowKt;

/** Presenter filled with fixed sample items. */
public final class SampleRoutePresenter implements PresenterContract {
    /**
     * getHeaderState returns this one list itself, so every caller shares it.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateList sampleState;
    /**
     * getMessageState returns this same item on every call; it is never replaced.
     */
    public final RouteListItemModel sampleItem;

    public SampleRoutePresenter() {
        // random and initialValue are assigned inside the first item's expression and reused for
        // every later item and for sampleItem.
        kotlin.random.Random random;
        Boolean initialValue;
        // Each item gets a random Integer id from Random.Default, so ids differ between instances
        // and a duplicate is possible but unlikely. A long and a short label alternate. Every item
        // has its own MutableStateFlow starting at false and three ConstantFunction(20) handlers.
        // Each also has its own handler pair: PlaceHandler for items one to four and eight, and
        // PoiList 0 to 5 for items five to seven.
        this.sampleState = androidx.compose.runtime.SnapshotStateKt.mutableStateListOf(new RouteListItemModel[]{new RouteListItemModel(Integer.valueOf((random = kotlin.random.Random.Default).nextInt()),
                "Bardzo długa nazwa ulubionego punktu na liście często używanych punktów 1",
                StateFlowKt.MutableStateFlow(initialValue = Boolean.FALSE), new ConstantFunction(20), new ConstantFunction(20), new ConstantFunction(20), new PlaceHandler(21), new PlaceHandler(24)),
                new RouteListItemModel(Integer.valueOf(random.nextInt()), "nazwa często używanego punktu", StateFlowKt.MutableStateFlow(initialValue), new ConstantFunction(20),
                new ConstantFunction(20), new ConstantFunction(20), new PlaceHandler(25), new PlaceHandler(26)),
                new RouteListItemModel(Integer.valueOf(random.nextInt()),
                "Bardzo długa nazwa ulubionego punktu na liście często używanych punktów 1",
                StateFlowKt.MutableStateFlow(initialValue), new ConstantFunction(20), new ConstantFunction(20), new ConstantFunction(20), new PlaceHandler(18), new PlaceHandler(27)),
                new RouteListItemModel(Integer.valueOf(random.nextInt()), "nazwa często używanego punktu", StateFlowKt.MutableStateFlow(initialValue), new ConstantFunction(20),
                new ConstantFunction(20), new ConstantFunction(20), new PlaceHandler(28), new PlaceHandler(29)),
                new RouteListItemModel(Integer.valueOf(random.nextInt()),
                "Bardzo długa nazwa ulubionego punktu na liście często używanych punktów 1",
                StateFlowKt.MutableStateFlow(initialValue), new ConstantFunction(20), new ConstantFunction(20), new ConstantFunction(20), new PoiList(0), new PoiList(1)),
                new RouteListItemModel(Integer.valueOf(random.nextInt()), "nazwa często używanego punktu", StateFlowKt.MutableStateFlow(initialValue), new ConstantFunction(20),
                new ConstantFunction(20), new ConstantFunction(20), new PoiList(2), new PoiList(3)),
                new RouteListItemModel(Integer.valueOf(random.nextInt()),
                "Bardzo długa nazwa ulubionego punktu na liście często używanych punktów 1",
                StateFlowKt.MutableStateFlow(initialValue), new ConstantFunction(20), new ConstantFunction(20), new ConstantFunction(20), new PoiList(4), new PoiList(5)),
                new RouteListItemModel(Integer.valueOf(random.nextInt()), "nazwa często używanego punktu", StateFlowKt.MutableStateFlow(initialValue), new ConstantFunction(20),
                new ConstantFunction(20), new ConstantFunction(20), new PlaceHandler(19), new PlaceHandler(20))});
        // The message item is built after the list, so it takes the ninth random id and gets its
        // own state flow starting at false.
        this.sampleItem = new RouteListItemModel(Integer.valueOf(random.nextInt()), "nazwa często używanego punktu", StateFlowKt.MutableStateFlow(initialValue), new ConstantFunction(20),
                new ConstantFunction(20), new ConstantFunction(20), new PlaceHandler(22), new PlaceHandler(23));
    }

    @Override
    public final RouteListItemModel getMessageState() {
        return this.sampleItem;
    }

    /**
     * The registry is ignored, so this presenter never holds a view and never receives route
     * actions.
     */
    @Override
    public final void attachListener(RouteMenuListener registry) {
    }

    @Override
    public final androidx.compose.runtime.snapshots.SnapshotStateList getHeaderState() {
        return this.sampleState;
    }

    @Override
    public final void onClose() {
    }

    @Override
    public final void showRouteDetails(SavedRoute route, RouteSettingsDialogData settingsData) {
    }

    @Override
    public final void closeMenu() {
    }
}
