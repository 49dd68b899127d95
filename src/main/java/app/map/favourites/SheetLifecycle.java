/*
 * Start and stop callbacks; FavouriteButtonsViewModel forwards both to its attached map view
 * model.
 */
package app.map.favourites;

public interface SheetLifecycle {

    void onStart();

    void onStop();
}
