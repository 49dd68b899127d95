package models;

import androidx.databinding.BaseObservable;

/** Whether the traffic legend is shown over the map. */
public final class TrafficLegendModel extends BaseObservable {
    public boolean visible;

    /** Tells the bound view to show or hide the legend. */
    public void notifyChanged() {
        notifyChange();
    }
}
