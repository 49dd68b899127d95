/*
 * Lets an activity or parent fragment react after saveFavorite changes a favorite.
 */
package app.ui.dialog;

import app.model.FavoriteLocation;

public interface FavoriteSelectionCallback {

    public abstract void onFavoriteChanged(FavoriteLocation favoriteLocation);

}
