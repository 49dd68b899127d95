package app.map;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.map3.WarningDataModel;

/**
 * What the map screen shows over the map after a tap: whether the selection marker is visible and
 * which warning's info is open (null when none).
 */
public final class MapSelectionOverlay {
    public final ObservableBoolean selectionVisible = new ObservableBoolean(false);
    public final ObservableField<WarningDataModel> warning = new ObservableField<>();

    public void setSelectionVisible(boolean visible) {
        selectionVisible.set(visible);
    }

    /** Opens the info of a tapped warning. */
    public void showWarning(WarningDataModel model) {
        warning.set(model);
    }
}
