package app.placedetails;

import app.map.MapViewModel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import observable2.ObservableContract;

/**
 * State and actions of the place details panel. Implementations expose observables for data
 * binding and receive user actions from the panel.
 */
public interface PlaceDetailsContract extends ObservableContract {
  void setCanNavigate(boolean canNavigate);

  void setCanAddPoi(boolean canAddPoi);

  void setFavorite(boolean favorite);

  void setCanEdit(boolean canEdit);

  void setSheetExpanded(boolean sheetExpanded);

  /**
   * isRouteStop tells the refresh whether the selected place is handled as a route stop.
   */
  void refreshPlaceState(boolean isRouteStop);

  void onAddToRoute();

  void onFavoriteClicked();

  void onSetAsWork();

  void addToFavorites();

  void removeFromFavorites();

  /**
   * The formatter supplies the displayed texts used to build the Poi that is removed or edited.
   */
  void onRemovePoi(AddressFormatter placeDetailsViewFormatter);

  void onEditPoi(AddressFormatter placeDetailsViewFormatter);

  void dismissPoi();

  void onSetAsHome();

  void onShortcut();

  void onShowDetails();

  void onNavigate();

  /**
   * The header button with no other action for the current state (no route running to add the
   * place to): starts navigation to the place.
   */
  default void onDefaultClick() {
    onNavigate();
  }

  void setDescriptionMode(DescriptionMode mode);

  void onSwitchToParking();

  void onSendPoint();

  /**
   * Must be called before any action that reaches the map controller.
   */
  void attachMapController(MapViewModel userActionListener);

  void onAddPoi();

  ObservableBoolean getUpdating();

  ObservableField getPlaceDescriptor();

  ObservableBoolean getCanNavigate();

  ObservableBoolean getCanEdit();

  ObservableBoolean getCanAddPoi();

  ObservableBoolean getSheetExpanded();

  ObservableBoolean getFavorite();

  ObservableField getDescriptionMode();

  ObservableField getPlaceItems();

  ObservableField getSelectedPlace();

  ObservableField getMarkerState();

  ObservableField getEditVisibility();

  /** The panel's loading flag, the title state of {@link ObservableContract}. */
  default ObservableBoolean getPlaceLoading() {
    return getTitleState();
  }

  /** Whether route stops are shown, the visibility state of {@link ObservableContract}. */
  default ObservableBoolean getRouteStops() {
    return getVisibilityState();
  }

  /** Whether place names are shown, the enabled state of {@link ObservableContract}. */
  default ObservableBoolean getPlaceNames() {
    return getEnabledState();
  }

  /** Whether map layers are shown, the icon state of {@link ObservableContract}. */
  default ObservableBoolean getMapLayers() {
    return getIconState();
  }

  /** The number of search results, the count state of {@link ObservableContract}. */
  default androidx.databinding.ObservableInt getSearchResults() {
    return getCountState();
  }

  /** Whether markers are visible, the subtitle state of {@link ObservableContract}. */
  default ObservableBoolean getVisibleMarkers() {
    return getSubtitleState();
  }

  /** Whether the place is a favourite (the favourite button follows it). */
  default androidx.databinding.Observable favoriteState() { return getFavorite(); }

  /** The description mode the header button's label and icon follow. */
  default androidx.databinding.Observable headerButtonState() { return getDescriptionMode(); }

  /** Whether navigation is possible (part of the header button state). */
  default androidx.databinding.Observable navigateState() { return getCanNavigate(); }

  /** Whether editing is possible (the header button's second navigate-related input). */
  default androidx.databinding.Observable navigateSecondaryState() { return getCanEdit(); }

  /** The add/edit (shortcut) buttons' visibility. */
  default androidx.databinding.Observable shortcutsState() { return getEditVisibility(); }
}
