package models;

import androidx.databinding.BaseObservable;

/**
 * State of the route information shown on the map during navigation: whether the route info and
 * the smart backlight hint were shown, and whether the user dismissed the info. The map screen
 * saves the two "shown" flags with its state.
 */
public final class RouteInfoModel extends BaseObservable {
    public boolean infoShown;
    public boolean dismissed;
    public boolean smartBacklightShown;

    /** Tells the bound view to show the current state. */
    public void notifyChanged() {
        notifyChange();
    }
}
