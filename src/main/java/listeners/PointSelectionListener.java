package listeners;

import app.pointlist.PointListItem;

/** Told when the user picks a point from the search screen's point list. */
public interface PointSelectionListener {
    void onPointSelected(PointListItem pointListItem);
}
