/*
 * Supplies fixed sample values for the warning panel with no behaviour behind them. bind,
 * setListener and onCloseClicked do nothing, so the fields keep their constructor values and the
 * getters always return the same observables.
 */
package app.map.warning;

import app.map.MapPresenter2;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;

import app.map3.WarningDataModel;

public final class StubWarningInfoViewModel implements WarningInfoState {
    public final ObservableField text;
    public final ObservableBoolean hasText;
    public final ObservableField warningId;
    public final ObservableDouble value;
    public final ObservableBoolean valueVisible;
    public final ObservableField warningType;
    public final ObservableBoolean hasType;

    public StubWarningInfoViewModel() {
        // The id and the distance count as shown, since valueVisible and hasText are true, while
        // warningType stays null and hasType stays false.
        this.warningId = new ObservableField(Integer.valueOf(33));
        this.value = new ObservableDouble(123.543D);
        this.valueVisible = new ObservableBoolean(true);
        this.text = new ObservableField("");
        this.hasText = new ObservableBoolean(true);
        this.warningType = new ObservableField();
        this.hasType = new ObservableBoolean();
    }

    public void bind(WarningDataModel apiModel) {
    }

    public void onCloseClicked() {
    }

    /** Previews have no controller; the sample values stay as they are. */
    public void bind(app.map.MapActivityController controller) {
    }

    public ObservableBoolean getHasText() {
        return this.hasText;
    }

    public ObservableBoolean getValueVisible() {
        return this.valueVisible;
    }

    public ObservableField getWarningId() {
        return this.warningId;
    }

    public ObservableField getText() {
        return this.text;
    }

    public ObservableField getWarningType() {
        return this.warningType;
    }

    public ObservableDouble getValue() {
        return this.value;
    }

    public void setListener(MapPresenter2 listener) {
    }

    public ObservableBoolean getHasType() {
        return this.hasType;
    }
}
