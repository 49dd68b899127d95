/*
 * Callbacks that a search-and-route screen implements. They report route-list, search-mode, result
 * and suggestion changes, and they accept commands to search by phrase, add a route, open the
 * drawer and hold a pending result callback.
 */
package vehicle.form.contract;

import app.dashboard.MapEventHandler;

import app.model.FavoriteLocation;

import app.search2.ViewModelLambda;

import app.search4.Shortcut;

import search2.Query;

public interface VehicleFormView {
    void onRouteListUpdated();

    void onSearchCleared();

    void searchByPhrase(String phrase, Shortcut shortcut, boolean submit);

    void setPendingResultCallback(MapEventHandler callback);

    void onSearchModeChanged();

    void addRoute(ViewModelLambda userLocation);

    /**
     * candidateCount is a boxed Integer, so an implementation must allow for null.
     */
    void onSearchResult(FavoriteLocation location, Query query, Integer candidateCount);

    void setDrawerOpen(boolean open);

    void onSuggestionsRefresh();

    void onEmptyRequest();
}
