package app.placedetails;

import app.core.ui.screen.details.PoiEditMode;

import app.map.MapViewModel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * Binding code can use this where a panel needs a contract but no place is loaded. Calls through
 * the contract's default methods also do nothing; `onDefaultClick` ends in the empty `onNavigate`.
 */
public final class EmptyPlaceDetailsViewModel implements PlaceDetailsContract {
  public final ObservableBoolean placeLoading = new ObservableBoolean(false);

  public final ObservableBoolean canNavigate = new ObservableBoolean(false);

  public final ObservableBoolean sheetExpanded = new ObservableBoolean(false);

  public final ObservableBoolean canEdit = new ObservableBoolean(false);

  public final ObservableBoolean canAddPoi = new ObservableBoolean(false);

  public final ObservableBoolean updating = new ObservableBoolean(false);

  /**
   * Starts as null, like the other untyped fields, so a binding reading it must handle a null
   * value.
   */
  public final ObservableField placeDescriptor = new ObservableField<>();

  public final ObservableField placeItems = new ObservableField<>();

  public final ObservableField selectedPlace = new ObservableField<>();

  public final ObservableField markerState = new ObservableField<>();

  /**
   * Starts hidden, so the add and edit shortcut buttons bound to `shortcutsState` are hidden from
   * the start.
   */
  public final ObservableField editVisibility = new ObservableField<>(
    PoiEditMode.HIDDEN);

  public final ObservableBoolean favorite = new ObservableBoolean(false);

  /**
   * Starts as `DescriptionMode.NONE`; the header button's label and icon follow this through
   * `headerButtonState`.
   */
  public final ObservableField descriptionMode = new ObservableField<>(
    DescriptionMode.NONE);

  /**
   * The no-argument constructor gives false, the same as the fields built with an explicit false
   * above.
   */
  public final ObservableBoolean mapLayers = new ObservableBoolean();

  public final ObservableBoolean routeStops = new ObservableBoolean();

  public final ObservableBoolean placeNames = new ObservableBoolean();

  /**
   * The no-argument constructor gives 0, so a bound search-result count reads zero.
   */
  public final ObservableInt searchResults = new ObservableInt();

  public final ObservableBoolean visibleMarkers = new ObservableBoolean();

  /**
   * The passed map view model is not kept, so no map events are ever dispatched from this object.
   */
  @Override
  public final void attachMapController(MapViewModel userActionListener) {
  }

  @Override
  public final void setCanNavigate(boolean canNavigate) {
  }

  @Override
  public final void setCanAddPoi(boolean canAddPoi) {
  }

  @Override
  public final void setSheetExpanded(boolean sheetExpanded) {
  }

  @Override
  public final void setFavorite(boolean favorite) {
  }

  @Override
  public final void refreshPlaceState(boolean isRouteStop) {
  }

  @Override
  public final void setDescriptionMode(DescriptionMode mode) {
  }

  @Override
  public final void onFavoriteClicked() {
  }

  @Override
  public final void onSetAsHome() {
  }

  @Override
  public final void onSetAsWork() {
  }

  @Override
  public final void onNavigate() {
  }

  @Override
  public final void onRemovePoi(AddressFormatter placeDetailsViewFormatter) {
  }

  @Override
  public final void onAddPoi() {
  }

  @Override
  public final void dismissPoi() {
  }

  @Override
  public final void onAddToRoute() {
  }

  @Override
  public final void onEditPoi(AddressFormatter placeDetailsViewFormatter) {
  }

  @Override
  public final void onShortcut() {
  }

  @Override
  public final void onSendPoint() {
  }

  @Override
  public final void onShowDetails() {
  }

  @Override
  public final void addToFavorites() {
  }

  @Override
  public final void removeFromFavorites() {
  }

  @Override
  public final void setCanEdit(boolean canEdit) {
  }

  @Override
  public final void onSwitchToParking() {
  }

  /**
   * Neither flag is used and no expanded or collapsed event is sent.
   */
  @Override
  public final void applyFlags(boolean sheetExpanded, boolean animate) {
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

  @Override
  public final ObservableBoolean getCanEdit() {
    return this.canEdit;
  }

  @Override
  public final ObservableBoolean getPlaceLoading() {
    return this.placeLoading;
  }

  @Override
  public final ObservableBoolean getRouteStops() {
    return this.routeStops;
  }

  @Override
  public final ObservableBoolean getPlaceNames() {
    return this.placeNames;
  }

  @Override
  public final ObservableBoolean getMapLayers() {
    return this.mapLayers;
  }

  @Override
  public final ObservableInt getSearchResults() {
    return this.searchResults;
  }

  @Override
  public final ObservableBoolean getVisibleMarkers() {
    return this.visibleMarkers;
  }

  // ObservableContract states, backed by the same never-changed observables as the aliases
  // declared in PlaceDetailsContract.
  @Override
  public final ObservableBoolean getTitleState() {
    // Returns `placeLoading`, the same instance as `getPlaceLoading`, so the alias and the
    // contract state stay in step.
    return this.placeLoading;
  }

  @Override
  public final ObservableBoolean getVisibilityState() {
    return this.routeStops;
  }

  @Override
  public final ObservableBoolean getEnabledState() {
    return this.placeNames;
  }

  @Override
  public final ObservableInt getCountState() {
    // Returns the same `ObservableInt` as `getSearchResults`.
    return this.searchResults;
  }

  @Override
  public final ObservableBoolean getIconState() {
    return this.mapLayers;
  }

  @Override
  public final ObservableBoolean getSubtitleState() {
    return this.visibleMarkers;
  }
}
