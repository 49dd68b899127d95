package app.favourites;

import androidx.databinding.BaseObservable;

import java.util.Collections;
import java.util.Set;

/** The routes selected on the map (by id); empty when none is. Observers redraw on notifyChanged. */
public class RouteSelectionItem extends BaseObservable {
    public Set selected = Collections.EMPTY_SET;

    public void notifyChanged() {
        notifyChange();
    }
}
