package app.parcel;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A pending item-prefetch task of a list: the list it is for, whether it must run now
 * ({@link #flag}), the list's scroll speed ({@link #primary}) and the distance from the visible
 * area to the item ({@link #secondary}). Tasks are run fastest list first, then nearest item.
 */
public class ParcelItem {
    public boolean flag;
    public int primary;
    public int secondary;
    public RecyclerView recyclerView;
    public int position;

    /** Empties the task so it can be reused. */
    public void clear() {
        flag = false;
        primary = 0;
        secondary = 0;
        recyclerView = null;
        position = 0;
    }
}
