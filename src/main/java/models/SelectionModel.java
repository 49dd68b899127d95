package models;

import androidx.databinding.BaseObservable;

/**
 * The point selected on the map (target; null for none). A locked selection stays when the user
 * taps elsewhere on the map.
 */
public final class SelectionModel extends BaseObservable {
    public Object target;
    public boolean locked;

    /** Tells the bound view to show the current selection. */
    public void notifyChanged() {
        notifyChange();
    }
}
