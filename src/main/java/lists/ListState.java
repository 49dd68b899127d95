package lists;

import androidx.compose.foundation.lazy.LazyListState;

/**
 * The scroll state of a list on a sheet (PaddedContentLambda hands it to the list content): the
 * Compose list state it scrolls with.
 */
public final class ListState {
    public final LazyListState state;

    public ListState(LazyListState state) {
        this.state = state;
    }

    public ListState() {
        this(new LazyListState(0, 0));
    }

    public final LazyListState getState() {
        return this.state;
    }
}
