package recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView whose children a ContextTag of kind 10 adds, hides and detaches.
 */
public final class DispatcherState {
    public final RecyclerView recyclerView;

    public DispatcherState(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
