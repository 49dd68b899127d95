/*
 * Plain RecyclerView holder wrapping one view, with no added state.
 */
package app.search2;

import android.view.View;

public final class ButtonViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ButtonViewHolder(View view) {
        super(view);
    }
}
