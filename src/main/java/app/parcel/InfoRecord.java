package app.parcel;

import androidx.core.util.Pools;
import androidx.recyclerview.widget.RecyclerView;

/**
 * What the view-info store (app.util.BitmapLoader kind 15) keeps per view holder during a layout
 * pass: flag bits (0x1 disappeared, 0x4 pre-layout info, 0x8 post-layout info) and the two item
 * infos. Records are pooled; take one with obtain() and hand it back to POOL after clearing it.
 */
public final class InfoRecord {
    /** Records cleared and returned after use, so a layout pass does not allocate per holder. */
    public static final Pools.SimplePool<InfoRecord> POOL = new Pools.SimplePool<>(20);

    /** Flag bits, see the class comment. */
    public int flags;
    /** Item info recorded before layout (flag 0x4). */
    public RecyclerView.ItemAnimator.ItemHolderInfo preInfo;
    /** Item info recorded after layout (flag 0x8). */
    public RecyclerView.ItemAnimator.ItemHolderInfo postInfo;

    /** A pooled record when one is free, otherwise a new one. */
    public static InfoRecord obtain() {
        InfoRecord record = POOL.acquire();
        return record == null ? new InfoRecord() : record;
    }
}
