/*
 * Pairs a view with a mutable index and a hidden flag, the inverse of the constructor's visible
 * argument.
 */
package app.ui;

import android.view.View;

public final class ViewHolder {
    public int index;
    public final View view;
    public final boolean hidden;

    public ViewHolder(View view, boolean visible) {
        this.view = view;
        this.hidden = !visible;
    }
}
