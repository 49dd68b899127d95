package b6;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;

import java.util.List;

import app.lanes.LaneViewModel;
import app.model.Lane2;

/**
 * Lane state as the Mapbox lane assistant overlay reads it: the progress to the next maneuver
 * (laneWidth, a fraction), whether it is shown in the warning colour (disabled), and the lanes
 * (direction).
 */
public interface LaneAssistantModel extends LaneViewModel {

    default ObservableFloat laneProgress() {
        return getLaneWidth();
    }

    default ObservableBoolean laneColor() {
        return getDisabled();
    }

    @SuppressWarnings("unchecked")
    default ObservableField<List<Lane2>> lanes() {
        return (ObservableField<List<Lane2>>) getDirection();
    }
}
