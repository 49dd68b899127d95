/*
 * Plain RecyclerView holder wrapping a tile view, with no extra fields.
 */
package app.search2;

import android.view.View;

public final class TileViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public TileViewHolder(View view) {
        super(view);
    }
}
