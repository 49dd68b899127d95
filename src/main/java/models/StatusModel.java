package models;

import androidx.databinding.BaseObservable;

/** The status message shown on the map screen (null for none). */
public final class StatusModel extends BaseObservable {
    public String message;

    /** Tells the bound view to show the current message. */
    public void notifyChanged() {
        notifyChange();
    }
}
