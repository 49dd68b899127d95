package b6;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;

import app.lanes.LaneViewModel;

/**
 * The map screen's lane view model as the Mapbox lane assistant overlay's {@link LaneAssistantModel}:
 * every lane value and the attach/detach calls go to the wrapped view model.
 */
public final class LaneAssistantAdapter implements LaneAssistantModel {
    private final LaneViewModel lanes;

    public LaneAssistantAdapter(LaneViewModel lanes) {
        this.lanes = lanes;
    }

    @Override
    public ObservableBoolean getVisibility() {
        return lanes.getVisibility();
    }

    @Override
    public ObservableBoolean getDisabled() {
        return lanes.getDisabled();
    }

    @Override
    public ObservableFloat getLaneWidth() {
        return lanes.getLaneWidth();
    }

    @Override
    public ObservableField getDirection() {
        return lanes.getDirection();
    }

    @Override
    public void attach() {
        lanes.attach();
    }

    @Override
    public void detach() {
        lanes.detach();
    }
}
