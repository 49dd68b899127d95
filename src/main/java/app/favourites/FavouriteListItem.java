package app.favourites;

import kotlinx.coroutines.flow.StateFlow;

/**
 * List entries that expose a state used to draw attention to them.
 */
public interface FavouriteListItem {
    StateFlow getDrawAttention();
}
