package app.favourites;

import androidx.compose.runtime.State;

/**
 * List entries that expose a state used to draw attention to them.
 */
public interface FavouriteListItem {
    State getDrawAttention();
}
