/*
 * RecyclerView holder for one shortcut tile, created by ShortcutAdapter.
 */
package app.search2;

import android.view.View;

public final class ShortcutViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ShortcutViewHolder(View view) {
        super(view);
    }
}
