package app.favourites;

import kotlinx.coroutines.flow.StateFlow;

/**
 * List entries that expose a state used to draw attention to them.
 */
public interface FavouriteListItem {
    StateFlow getDrawAttention();

    /** Whether the entry draws attention, as a settable state over {@link #getDrawAttention()}. */
    default flow.StateView getHighlight() {
        return flow.MutableState.wrap((kotlinx.coroutines.flow.MutableStateFlow) getDrawAttention());
    }
}
