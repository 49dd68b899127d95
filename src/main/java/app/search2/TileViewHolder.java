package app.search2;

import android.view.View;

/**
 * Holder for a tile view, with no extra state.
 */
public final class TileViewHolder extends a4.a0_2 {
    public TileViewHolder(View view) {
        super(view);
    }
}
