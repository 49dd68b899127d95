/*
 * A badge of fixed type 8 holding a Context and an expanded flag that starts as false.
 */
package app.favourites;

import android.content.Context;

import badge.AbstractBadge;

public final class WarningViewItem extends AbstractBadge {
    public boolean expanded = false;
    public final Context context;

    public WarningViewItem(Context context) {
        super(8);
        this.context = context;
    }
}
