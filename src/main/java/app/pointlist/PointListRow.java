/*
 * A list row that binds its data to a view and names its type.
 */
package app.pointlist;

import android.view.View;

public interface PointListRow {
    void bindView(final View view);

    ItemType getType();
}
