package models;

import androidx.databinding.BaseObservable;

/**
 * The target shown on the map and its distance from the position. No target is set while point
 * is null; the distance is then infinite.
 */
public final class TargetModel extends BaseObservable {
    public Object point;
    public double distance = Double.POSITIVE_INFINITY;

    /** Tells the bound view to show the current target. */
    public void notifyChanged() {
        notifyChange();
    }
}
