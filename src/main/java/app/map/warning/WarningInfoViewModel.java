/*
 * Turns a WarningDataModel into observable fields for a warning panel and reports close taps. bind
 * derives every field from one model: the warning id, a type kept only for listed codes, a section
 * length shown only for codes 32 and 33 when it is positive, and the last confirmed text. Close
 * taps go to the map presenter listener if one is set, and otherwise to the controller set by
 * bind(controller).
 */
package app.map.warning;

import collections.ListUtils;

import app.map.MapPresenter2;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;

import com.welrira.ui.activity.map.mvvm.UserTappedCloseButtonWarningInfo;

import java.util.Iterator;
import java.util.List;

import app.map3.WarningDataModel;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import app.debug.DebugLog;

public final class WarningInfoViewModel implements WarningInfoState {
    /**
     * Warning type codes for which bind keeps the model's speedLimitId as the type.
     */
    public static final List warningCodes;
    public final ObservableField warningId;
    public final ObservableDouble value;
    public final ObservableBoolean valueVisible;
    public final ObservableField text;
    public final ObservableBoolean hasText;
    public final ObservableField warningType;
    public final ObservableBoolean hasType;
    public MapPresenter2 listener;
    /** The map screen's controller; close taps go to it when no map presenter listener is set. */
    public app.map.MapActivityController controller;

    static {
        warningCodes = ListUtils.asList(new Short[]{(short) 20, (short) 32, (short) 33, (short) 24, (short) 34, (short) 38});
    }

    public WarningInfoViewModel() {
        // Until bind runs, every flag is false, the id, text and type fields hold null, and value
        // holds 0.
        this.warningId = new ObservableField();
        this.value = new ObservableDouble();
        this.valueVisible = new ObservableBoolean(false);
        this.text = new ObservableField();
        this.hasText = new ObservableBoolean(false);
        this.warningType = new ObservableField();
        this.hasType = new ObservableBoolean(false);
    }

    @Override
    public final void bind(WarningDataModel apiModel) {
        int warningTypeId = apiModel.warningTypeId;
        this.warningId.set(Integer.valueOf(warningTypeId));
        Integer speedLimitId = apiModel.speedLimitId;
        // The type is kept only for the listed warning codes.
        if (speedLimitId != null) {
            List codes = warningCodes;
            boolean listed = false;
            if (!codes.isEmpty()) {
                Iterator iterator = codes.iterator();
                while (iterator.hasNext()) {
                    // Both sides are compared as shorts, so only the low 16 bits of the id count;
                    // for example, 65556 matches 20.
                    if (((Number) iterator.next()).shortValue() == (short) warningTypeId) {
                        listed = true;
                        break;
                    }
                }
            }
            // Example: id 24 with speedLimitId 5 gives type 5 and hasType true, while id 21 with
            // the same speedLimitId gives null and false.
            if (!listed) {
                speedLimitId = null;
            }
        }
        this.warningType.set(speedLimitId);
        this.hasType.set(speedLimitId != null);
        // Only ids 32 and 33 carry a section length.
        boolean isSection = ListUtils.asList(new Short[]{(short) 32, (short) 33}).contains((short) warningTypeId);
        double d = 0.0;
        if (isSection) {
            Double sectionLength = apiModel.sectionSpeedLimitKilometersLength;
            // A length is shown only when it is present and above zero. Example: 1.8 is set and
            // shown, while null, 0 or a negative value resets value to 0 and hides it.
            if (sectionLength != null && sectionLength > d) {
                this.value.set(sectionLength);
                this.valueVisible.set(true);
            } else {
                this.value.set(d);
                this.valueVisible.set(false);
            }
        } else {
            this.value.set(d);
            this.valueVisible.set(false);
        }
        String lastConfirmedText = apiModel.lastConfirmedText;
        this.text.set(lastConfirmedText);
        // hasText depends only on whether the text is null.
        this.hasText.set(lastConfirmedText != null);
    }

    @Override
    public final void onCloseClicked() {
        ReleaseLog releaseLog = ReleaseLogHolder.current;
        DebugLog.log("WIBVM cWI");
        MapPresenter2 mapPresenter = this.listener;
        // The listener takes precedence; with neither a listener nor a controller set, the tap is
        // only logged.
        if (mapPresenter != null) {
            mapPresenter.dispatchEvent(new UserTappedCloseButtonWarningInfo());
        } else if (this.controller != null) {
            this.controller.dispatchEvent(new UserTappedCloseButtonWarningInfo());
        }
    }

    @Override
    public final ObservableBoolean getHasText() {
        return this.hasText;
    }

    @Override
    public final ObservableBoolean getValueVisible() {
        return this.valueVisible;
    }

    @Override
    public final ObservableField getWarningId() {
        return this.warningId;
    }

    @Override
    public final ObservableField getText() {
        return this.text;
    }

    @Override
    public final ObservableField getWarningType() {
        return this.warningType;
    }

    @Override
    public final ObservableDouble getValue() {
        return this.value;
    }

    @Override
    public final void setListener(MapPresenter2 mapPresenter) {
        this.listener = mapPresenter;
    }

    @Override
    public final void bind(app.map.MapActivityController controller) {
        // Either receiver can be set on its own, but once a listener is set, close taps no longer
        // reach the controller.
        this.controller = controller;
    }

    @Override
    public final ObservableBoolean getHasType() {
        return this.hasType;
    }
}
