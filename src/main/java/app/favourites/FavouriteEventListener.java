/*
 * Single-method callback that receives a WarningState for each event.
 */
package app.favourites;

public interface FavouriteEventListener {
    void onEvent(WarningState warningState);
}
