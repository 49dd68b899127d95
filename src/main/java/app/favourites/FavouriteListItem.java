package app.favourites;

import state.StateBase;

/**
 * List entries that expose a state used to draw attention to them.
 */
public interface FavouriteListItem {
    StateBase getDrawAttention();
}
