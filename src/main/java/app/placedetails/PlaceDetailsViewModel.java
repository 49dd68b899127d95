/*
 * Holds the observable state of a place details panel and turns its button presses into analytics
 * events and calls on the attached `MapViewModel`. The constructor watches the location view
 * model's state and the `selectedPlace` field through `PlaceActionHandler` instances. Results of
 * place loading come back through the two static `on…Loaded` methods, which set bits in
 * `loadState` and mirror its updating flag into `updating`. The setters do not write their
 * observables directly; instead they launch coroutines on a main-dispatcher scope.
 * `attachMapController` must run before any action or `applyFlags`, because those dereference
 * `userActionListener` without a null check.
 */
package app.placedetails;

import app.core.ui.screen.details.PoiEditMode;

import app.cache3.CacheClient;
import app.core2.MapDataModule;
import app.core2.Requests;
import app.core2.SyncManager;
import app.core2.UserDataSynchronizer;
import app.map.MapActivityController;
import app.map.MapViewModel;
import app.model.FavoriteLocation;
import app.model.HashedReference;
import app.model.Place;
import app.model.PlaceDetails;
import app.model.PoiDescriptors;
import app.model.PostalAddress;
import app.model.Waypoint;
import app.requests.RequestQueue;
import app.toast.ToastPresenter;
import app.util2.InteropUtils;
import app.support.StringUtils;
import app.support.Switchable;
import app.hints.Poi;
import app.pointlist.PointDisplayText;
import app.pointlist.PointListItem;
import app.speedlimit.PlaceListResult;
import app.cache.scope.NcsScope;
import app.chunk.CatalogSet;
import app.chunk.DataChunkable;
import app.analytics2.AnalyticsEvents;
import app.analytics2.EventSource;
import app.analytics2.FirebaseEvent;
import app.flow.Flavor;
import geo.Coordinate;
import geo.Location2;
import observable2.ObservableViewModel;
import updates.PlainCodec;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import org.lighthousegames.logging.KmLogging;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.CoroutineContext;
import analytics.EventTracker;

import android.text.SpannableStringBuilder;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.welrira.ui.activity.map.mvvm.FocusOnPlace;
import com.welrira.ui.activity.map.mvvm.PlaceDescriptionCollapsed;
import com.welrira.ui.activity.map.mvvm.PlaceDescriptionExpanded;
import com.welrira.ui.activity.map.mvvm.UserClickedRemoveSelectedPointAsPoi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class PlaceDetailsViewModel extends ObservableViewModel implements PlaceDetailsContract {
  public final CacheClient settings;
  public final RequestQueue repository;
  public final UserDataSynchronizer mapModule;
  public final SyncManager poiManager;
  public final ToastPresenter binding;
  public final EventTracker analytics;
  public final Requests routeManager;
  public final Switchable mapBarProvider;
  /**
   * Replaced only through `setUpdateState`, so that `updating` always shows the stored state's
   * flag.
   */
  public final AtomicReference loadState = new AtomicReference<>(
    UpdateState.UP_TO_DATE);
  public final ObservableBoolean canNavigate;
  public final ObservableBoolean sheetExpanded;
  public final ObservableBoolean canEdit;
  public final ObservableBoolean canAddPoi;
  public final ObservableBoolean source;
  public final ObservableBoolean updating;
  public final ObservableField placeDescriptor;
  public final ObservableField placeItems;
  public final ObservableField selectedPlace;
  public final ObservableField routeStopIndex;
  public final ObservableField markerState;
  public final ObservableField descriptionMode;
  public final ObservableField editVisibility;
  public final ObservableBoolean favorite;
  public final NcsScope scope;
  public final ResultCallback selectionListener;
  public final ResultCallback visibilityListener;
  public FavoriteLocation lastPlace;
  /**
   * Null until `attachMapController` is called.
   */
  public MapViewModel userActionListener;

  /**
   * `locationViewModel` must really be a `LocationViewModel`, or the cast below throws
   * `ClassCastException`.
   */
  public PlaceDetailsViewModel(
    CacheClient settings, RequestQueue repository,
    Requests routeManager,
    TrackReplayPresenter locationViewModel, ToastPresenter binding, EventTracker analytics,
    UserDataSynchronizer mapModule, SyncManager poiManager, Switchable mapBarProvider
  ) {
    this.settings = settings;
    this.repository = repository;
    this.routeManager = routeManager;
    this.binding = binding;
    this.analytics = analytics;
    this.mapModule = mapModule;
    this.poiManager = poiManager;
    this.mapBarProvider = mapBarProvider;
    this.canNavigate = new ObservableBoolean(false);
    this.sheetExpanded = new ObservableBoolean(false);
    this.canEdit = new ObservableBoolean(false);
    this.canAddPoi = new ObservableBoolean(false);
    this.source = new ObservableBoolean();
    this.updating = new ObservableBoolean(false);
    this.placeDescriptor = new ObservableField();
    this.placeItems = new ObservableField();
    this.selectedPlace = new ObservableField();
    this.routeStopIndex = new ObservableField();
    this.markerState = new ObservableField();
    DescriptionMode defaultMode = DescriptionMode.NONE;
    this.descriptionMode = new ObservableField(defaultMode);
    PoiEditMode defaultVisibility = PoiEditMode.HIDDEN;
    this.editVisibility = new ObservableField(defaultVisibility);
    this.favorite = new ObservableBoolean(false);
    Dispatchers defaultDispatcher = Dispatchers.INSTANCE;
    CoroutineContext mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
    this.scope = new NcsScope(mainDispatcher);
    this.selectionListener = new ResultCallback(this, 0);
    this.visibilityListener = new ResultCallback(this, 1);
    LocationViewModel locationState = (LocationViewModel) locationViewModel;
    PlaceActionHandler stateHandler = new PlaceActionHandler(this, 0);
    ObservableField stateField = locationState.state;
    // Handler 0 reacts to the location state and handler 1 reacts to `selectedPlace`; both are
    // registered before the fields are given their first values below.
    InteropUtils.observeBindingLazy(stateField, stateHandler);
    InteropUtils.observeBindingLazy(selectedPlace,
      new PlaceActionHandler(this, 1));

    // The loaded descriptor, the item list and the marker state are cleared before the first place
    // is chosen.
    placeDescriptor.set(null);
    placeItems.set(null);
    markerState.set(null);
    Pair state = (Pair) stateField.get();
    // The state holds a `Pair` whose first element is the place. If the state is still empty, no
    // place is selected.
    selectedPlace.set(state != null ? (FavoriteLocation) state.getFirst() : null);
  }

  /**
   * Combines codec flag 2 into the current load state and stores the result, which updates
   * `updating`; then it publishes the items.
   */
  public static final void onPlaceItemsLoaded(PlaceDetailsViewModel viewModel, PlaceListResult items) {
    PlainCodec codec = UpdateState.codec;
    Object currentState = viewModel.loadState.get();
    viewModel.setUpdateState(PlainCodec.applyFlag(codec, (UpdateState) currentState, 2));
    ObservableField itemsField = viewModel.placeItems;
    itemsField.set(items);
    // `ObservableField.set` notifies only when the reference changes, so this forces observers to
    // refresh even when the same result object is set again.
    itemsField.notifyChange();
  }

  /**
   * Combines flag 4 into the load state, then decides whether the edit button shows. Finally it
   * publishes the descriptor and forces a notification the same way as the items callback.
   */
  public static final void onPlaceDescriptorLoaded(PlaceDetailsViewModel viewModel, PlaceDetails descriptor) {
    PlainCodec codec = UpdateState.codec;
    Object currentState = viewModel.loadState.get();
    viewModel.setUpdateState(PlainCodec.applyFlag(codec, (UpdateState) currentState, 4));
    FavoriteLocation place = (FavoriteLocation) viewModel.selectedPlace.get();
    // With no selected place, `editVisibility` keeps whatever value it had before.
    if (place != null) {
      ObservableField visibilityField = viewModel.editVisibility;
      if (descriptor == null) {
        visibilityField.set(PoiEditMode.HIDDEN);
      } else {
        String message = "nora --> descriptor: " + viewModel.getCurrentPoi();
        if (KmLogging.INSTANCE.isLoggingDebug()) KmLogging.INSTANCE.debug("tibo", message);
        boolean isPlace = place.location.location instanceof Place;
        Integer categoryId = descriptor.descriptor != null ? descriptor.descriptor.categoryId : null;
        int[] unavailableCategories = null;
        PoiDescriptors descriptors = viewModel.getCurrentPoi();
        if (descriptors != null) {
          unavailableCategories = descriptors.unavailableCategories;
        }

        // Editing is offered only when the place's category is not in the descriptor list
        PoiEditMode visibility;
        // `EDIT` is possible only in these flavors, and only when the place is a `Place` and both
        // a category id and a list of unavailable categories are known; in every other case the
        // button is hidden.
        if (Flavor.PLUS.isGoogle || Flavor.PLAY.isGoogle || Flavor.TMOBILE_NAVI.isGoogle || Flavor.ORANGE.isGoogle || Flavor.GOOGLE.isGoogle) {
          if (isPlace && unavailableCategories != null && categoryId != null) {
            int category = categoryId.intValue();
            int count = unavailableCategories.length;
            int index = 0;

            // A linear search through the list. For example, category 7 with the list {3, 7}
            // matches at index 1, giving `HIDDEN`; with {3, 5} the index reaches 2 with no match,
            // giving `EDIT`.
            while (true) {
              if (index >= count) {
                visibility = PoiEditMode.EDIT;
                break;
              }

              if (category == unavailableCategories[index]) {
                visibility = PoiEditMode.HIDDEN;
                break;
              }

              ++index;
            }
          } else {
            visibility = PoiEditMode.HIDDEN;
          }
        } else {
          visibility = PoiEditMode.HIDDEN;
        }

        visibilityField.set(visibility);
      }
    }

    ObservableField descriptorField = viewModel.placeDescriptor;
    descriptorField.set(descriptor);
    descriptorField.notifyChange();
  }

  /**
   * Returns null when there is no remote map data, and otherwise never null, because a missing
   * reference or target falls back to `PoiDescriptors.EMPTY`.
   */
  public final PoiDescriptors getCurrentPoi() {
    MapDataModule mapData = this.mapModule.appData.remoteData;
    DataChunkable none = null;
    if (mapData != null) {
      CatalogSet catalog = mapData.state;
      PoiDescriptors descriptors;
      // The catalog's descriptor reference is read while holding the catalog's monitor, so a
      // concurrent swap of the reference is not seen half done.
      synchronized (catalog) {
        HashedReference reference = catalog.poiDescriptors;
        descriptors = (PoiDescriptors) (reference != null ? reference.target : none);
        if (descriptors == null) {
          descriptors = PoiDescriptors.EMPTY;
        }
      }
      return descriptors;
    }
    return null;
  }

  /**
   * The new state is stored first and its `updating` flag is then copied into the bound
   * observable.
   */
  public final void setUpdateState(UpdateState state) {
    AtomicReference reference = this.loadState;
    reference.set(state);
    boolean isUpdating = ((UpdateState) reference.get()).updating;
    this.updating.set(isUpdating);
  }

  /**
   * `placeDescriptor` must hold a `PlaceDetails` with a non-null `descriptor`, and
   * `format.pendingRequest` must hold a `PointDisplayText`; otherwise this throws. Empty
   * spannables and a blank title become null.
   */
  public final Poi createPlaceDetailsData(AddressFormatter format) {
    Place place = ((PlaceDetails) this.placeDescriptor.get()).descriptor;
    Coordinate coordinate = place.location.getCoordinate();
    // A postal address is available only when the place's coordinate is a `Location2`; otherwise
    // the `Poi` gets a null address.
    PostalAddress address = coordinate instanceof Location2 ? ((Location2) coordinate).address : null;
    Object formatted = format.pendingRequest.get();
    PointDisplayText formattedInfo = (PointDisplayText) formatted;
    SpannableStringBuilder builderName = formattedInfo.descriptionText;
    String description = builderName != null ? builderName.toString() : null;
    SpannableStringBuilder builderSubtitleText = formattedInfo.subtitleText;
    String subtitle = builderSubtitleText != null ? builderSubtitleText.toString() : null;
    // The plain title is used only if it is not blank, so a title of "  " gives a null name.
    String name = (StringUtils.isNotBlank(formattedInfo.title) ? formattedInfo.title : null) != null
      ? (StringUtils.isNotBlank(formattedInfo.title) ? formattedInfo.title : null).toString() : null;
    SpannableStringBuilder builderTitle = formattedInfo.titleText;
    String title = builderTitle != null ? builderTitle.toString() : null;
    // The fifth `Poi` argument takes the text subtitle only when it is non-empty.
    String url = StringUtils.isNotEmpty(formattedInfo.subtitle) ? formattedInfo.subtitle.toString() : null;
    return new Poi(title, subtitle, name, description, url, address, place);
  }

  /**
   * For a waypoint that is not a `Place`, the flag is true when the location has a label. For a
   * place with an identifier, the flag is true when a user location with the same place identifier
   * exists, and the label is ignored.
   */
  public final void updateFavoriteFlag(FavoriteLocation favoriteLocation) {
    List poiLocations = this.poiManager.userLocations.getAll();
    ObservableBoolean favoriteFlag = this.favorite;
    if (favoriteLocation != null) {
      Waypoint waypoint = favoriteLocation.location;
      // A null waypoint does not exit here; it falls through to the identifier check, where the
      // label decides.
      if (waypoint != null && !(waypoint.location instanceof Place)) {
        favoriteFlag.set(favoriteLocation.label != null);
        return;
      }
    }

    Waypoint waypoint;
    Place place;
    Long identifier;
    if (favoriteLocation != null && (waypoint = favoriteLocation.location) != null && (place = waypoint.getPlace()) != null)
      identifier = place.identifier;
    else
      identifier = null;

    // A place without an identifier is matched by label alone, just like a non-place location.
    if (identifier == null) {
      favoriteFlag.set(favoriteLocation != null && favoriteLocation.label != null);
      return;
    }

    Object match = null;
    // The stored locations must come back as an `ArrayList`, or this cast throws. For example,
    // with identifier 42 and stored ids 7 then 42, the loop stops at the second entry and the flag
    // becomes true.
    for (Object candidate : (ArrayList) poiLocations) {
      Place candidatePlace = ((FavoriteLocation) candidate).location.getPlace();
      Long candidateId;
      if (candidatePlace != null)
        candidateId = candidatePlace.identifier;
      else
        candidateId = null;

      if (candidateId != null && candidateId.equals(identifier)) {
        match = candidate;
        break;
      }
    }

    favoriteFlag.set((FavoriteLocation) match != null);
  }

  /**
   * The `animate` argument is not used. This requires `attachMapController` to have been called
   * first.
   */
  @Override
  public final void applyFlags(boolean sheetExpanded, boolean animate) {
    MapActivityController controller = this.userActionListener.userActionListener;
    controller.dispatchEvent(sheetExpanded ? new PlaceDescriptionExpanded() : new PlaceDescriptionCollapsed());
  }

  /**
   * The listener is stored before the refresh with `isRouteStop` false is launched. All action
   * methods and `applyFlags` read it without a null check.
   */
  @Override
  public final void attachMapController(MapViewModel userActionListener) {
    this.userActionListener = userActionListener;
    this.refreshPlaceState(false);
  }

  /**
   * The value is applied by the launched coroutine, not here, so reading `getCanEdit` right after
   * this call may still give the old value; the other setters below work the same way.
   */
  @Override
  public final void setCanEdit(boolean canEdit) {
    NcsScope.launchInScope(this.scope, null, new FavoriteFlagCoroutine(this, canEdit, null), 3);
  }

  @Override
  public final void setCanAddPoi(boolean canAddPoi) {
    NcsScope.launchInScope(this.scope, null, new SecondToggleContinuation(this, canAddPoi, null), 3);
  }

  @Override
  public final void setSheetExpanded(boolean sheetExpanded) {
    NcsScope.launchInScope(this.scope, null, new ThirdToggleContinuation(this, sheetExpanded, null), 3);
  }

  @Override
  public final void setFavorite(boolean favorite) {
    NcsScope.launchInScope(this.scope, null, new FifthToggleContinuation(this, favorite, null), 3);
  }

  @Override
  public final void setCanNavigate(boolean canNavigate) {
    NcsScope.launchInScope(this.scope, null, new FourthToggleContinuation(this, canNavigate, null), 3);
  }

  /**
   * Launched on the same main-dispatcher scope as the setters, with the route-stop flag passed in.
   */
  @Override
  public final void refreshPlaceState(boolean isRouteStop) {
    FirstToggleContinuation continuation = new FirstToggleContinuation(this, isRouteStop, null);
    NcsScope.launchInScope(this.scope, null, continuation, 3);
  }

  @Override
  public final ObservableBoolean getCanEdit() {
    return this.canEdit;
  }

  @Override
  public final ObservableBoolean getCanAddPoi() {
    return this.canAddPoi;
  }

  @Override
  public final ObservableBoolean getSheetExpanded() {
    return this.sheetExpanded;
  }

  @Override
  public final ObservableBoolean getFavorite() {
    return this.favorite;
  }

  @Override
  public final ObservableBoolean getCanNavigate() {
    return this.canNavigate;
  }

  @Override
  public final ObservableBoolean getUpdating() {
    return this.updating;
  }

  @Override
  public final ObservableField getPlaceDescriptor() {
    return this.placeDescriptor;
  }

  @Override
  public final ObservableField getEditVisibility() {
    return this.editVisibility;
  }

  /**
   * Like the setters, this hands the mode to a coroutine instead of writing `descriptionMode`
   * directly.
   */
  @Override
  public final void setDescriptionMode(DescriptionMode mode) {
    NcsScope.launchInScope(this.scope, null, new PlaceAddressCoroutine(this, mode, null), 3);
  }

  @Override
  public final ObservableField getDescriptionMode() {
    return this.descriptionMode;
  }

  @Override
  public final ObservableField getPlaceItems() {
    return this.placeItems;
  }

  @Override
  public final ObservableField getSelectedPlace() {
    return this.selectedPlace;
  }

  @Override
  public final ObservableField getMarkerState() {
    return this.markerState;
  }

  /**
   * Toggles the favourite state from the current `favorite` flag: when it is false the place is
   * added, otherwise it is removed. Nothing happens without a selected place.
   */
  @Override
  public final void onFavoriteClicked() {
    if ((FavoriteLocation) this.selectedPlace.get() != null) {
      if (!this.favorite.get()) {
        this.addToFavorites();
      } else {
        this.removeFromFavorites();
      }
    }
  }

  @Override
  public final void onShowDetails() {
    FavoriteLocation location = (FavoriteLocation) selectedPlace.get();
    if (location != null) {
      userActionListener.showPlaceOnMap(location);
    }
  }

  /**
   * The click is tracked even when no place is selected; the `Poi` is built only when one is, so
   * the preconditions of `createPlaceDetailsData` apply.
   */
  @Override
  public final void onEditPoi(AddressFormatter placeDetailsViewFormatter) {
    FirebaseEvent event = AnalyticsEvents.placeDetailPanelItemClickEvent("EDIT_POI", this.source.get());
    this.analytics.track(event);
    if ((FavoriteLocation) selectedPlace.get() != null) {
      userActionListener.editPoi(createPlaceDetailsData(placeDetailsViewFormatter));
    }
  }

  @Override
  public final void onShortcut() {
    FirebaseEvent event = AnalyticsEvents.placeDetailPanelItemClickEvent("SHORTCUT", this.source.get());
    this.analytics.track(event);
    FavoriteLocation location = (FavoriteLocation) selectedPlace.get();
    if (location != null) {
      userActionListener.showShortcut(location);
    }
  }

  /**
   * Unlike edit or shortcut, the analytics event is sent only when a place is selected.
   */
  @Override
  public final void onSetAsHome() {
    FavoriteLocation place = (FavoriteLocation) selectedPlace.get();
    if (place != null) {
      FirebaseEvent event = AnalyticsEvents.placeDetailPanelItemClickEvent("SET_AS_HOME", source.get());
      analytics.track(event);
      userActionListener.setPlaceAsHome(place);
    }
  }

  @Override
  public final void onSetAsWork() {
    FavoriteLocation place = (FavoriteLocation) selectedPlace.get();
    if (place != null) {
      FirebaseEvent event = AnalyticsEvents.placeDetailPanelItemClickEvent("SET_AS_WORK", source.get());
      analytics.track(event);
      userActionListener.setPlaceAsWork(place);
    }
  }

  /**
   * The NAVIGATE click is always tracked. A navigation-started event is also sent, but only when a
   * place exists and the `source` flag is false.
   */
  @Override
  public final void onNavigate() {
    ObservableBoolean sourceFlag = this.source;
    FirebaseEvent event = AnalyticsEvents.placeDetailPanelItemClickEvent("NAVIGATE", sourceFlag.get());
    EventTracker tracker = this.analytics;
    tracker.track(event);
    FavoriteLocation place = (FavoriteLocation) selectedPlace.get();
    if (place != null) {
      userActionListener.navigateToPlace(place);
      if (!sourceFlag.get()) {
        FirebaseEvent navigationEvent = AnalyticsEvents.navigationStartedEvent(EventSource.MAP_BAR, mapBarProvider.isEnabled());
        tracker.track(navigationEvent);
      }
    }
  }

  /**
   * Uses the first entry of the loaded item list. An empty list makes `CollectionsKt.first` throw
   * `NoSuchElementException`.
   */
  @Override
  public final void onSwitchToParking() {
    FirebaseEvent event = AnalyticsEvents.placeDetailPanelItemClickEvent("SWITCH_TO_PARKING", this.source.get());
    analytics.track(event);
    PlaceListResult items = (PlaceListResult) placeItems.get();
    if (items != null) {
      MapViewModel listener = this.userActionListener;
      List list = Collections.unmodifiableList(items.items);
      // The map is moved to that location, its waypoint is focused, its landmark is shown, and the
      // focus event is dispatched last.
      FavoriteLocation location = ((PointListItem) CollectionsKt.first(list)).location;
      MapActivityController controller = listener.userActionListener;
      controller.showLocation(location, null, true);
      Waypoint waypoint = location.location;
      controller.navigationView.focusWaypoint(waypoint);
      Coordinate landmark = waypoint.getLandmark();
      controller.showLandmark(landmark, true);
      controller.dispatchEvent(new FocusOnPlace());
    }
  }

  /**
   * Ignores the selected place; it only tracks a point-limit attempt and shows the route point
   * limit toast.
   */
  @Override
  public final void dismissPoi() {
    FirebaseEvent event = AnalyticsEvents.attemptExceedPointLimitEvent("POI");
    analytics.track(event);
    app.toast.RoutePointLimitToast.show(this.binding);
  }

  /**
   * There is no selected-place check here. The `Poi` is built from the loaded descriptor and sent
   * as a map event, not as a user action.
   */
  @Override
  public final void onRemovePoi(AddressFormatter placeDetailsViewFormatter) {
    FirebaseEvent event = AnalyticsEvents.placeDetailPanelItemClickEvent("REMOVE_POI", this.source.get());
    this.analytics.track(event);
    MapViewModel listener = this.userActionListener;
    Poi poi = createPlaceDetailsData(placeDetailsViewFormatter);
    MapActivityController controller = listener.userActionListener;
    controller.dispatchEvent(new UserClickedRemoveSelectedPointAsPoi(poi));
  }

  @Override
  public final void onAddPoi() {
    FirebaseEvent event = AnalyticsEvents.placeDetailPanelItemClickEvent("ADD_POI", this.source.get());
    analytics.track(event);
    FavoriteLocation place = (FavoriteLocation) selectedPlace.get();
    if (place != null) {
      userActionListener.addPoi(place);
    }
  }

  @Override
  public final void onSendPoint() {
    FirebaseEvent event = AnalyticsEvents.placeDetailPanelItemClickEvent("SEND_POINT",
      this.source.get());
    analytics.track(event);
    FavoriteLocation location = (FavoriteLocation) selectedPlace.get();
    if (location != null) {
      userActionListener.sendPoint(location);
    }
  }

  /**
   * The route stop index is passed as it is; it starts empty, so a null index can reach
   * `addPlaceToRoute`.
   */
  @Override
  public final void onAddToRoute() {
    FavoriteLocation place = (FavoriteLocation) selectedPlace.get();
    if (place != null) {
      FirebaseEvent event = AnalyticsEvents.placeDetailPanelItemClickEvent("ADD_TO_ROUTE",
        this.source.get());
      analytics.track(event);
      userActionListener.addPlaceToRoute(place, (Integer) this.routeStopIndex.get());
    }
  }

  /**
   * Delegates to handler mode 2. No analytics event is sent here, unlike in `removeFromFavorites`.
   */
  @Override
  public final void addToFavorites() {
    PlaceActionHandler handler = new PlaceActionHandler(this, 2);
    FavoriteLocation location = (FavoriteLocation) selectedPlace.get();
    if (location != null) {
      handler.invoke(location);
    }
  }

  @Override
  public final void removeFromFavorites() {
    ObservableField placeField = selectedPlace;
    FavoriteLocation location = (FavoriteLocation) placeField.get();
    if (location != null) {
      FirebaseEvent event = AnalyticsEvents.placeDetailPanelItemClickEvent("REMOVE_FROM_FAVORITES",
        source.get());
      analytics.track(event);
      userActionListener.removePlaceFromFavorites(location);
      // Re-reads the selected place and recomputes the flag, so the favourite button follows
      // whatever the user location list now holds.
      updateFavoriteFlag((FavoriteLocation) placeField.get());
    }
  }
}
