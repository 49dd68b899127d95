package app.search2;

import android.view.View;

/**
 * Holder for a button view, with no extra state.
 */
public final class ButtonViewHolder extends a4.a0_2 {
    public ButtonViewHolder(View view) {
        super(view);
    }
}
