/*
 * Reacts to changes in the two settings bindings that CompassController subscribes to in attach.
 * Kind 0 handles lane-assist data and decides whether the compass may show; any other kind takes
 * the progress value as the bearing offset. Both write into the controller and then recompute its
 * state.
 */
package app.map.refresh;

import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.route5.LaneAssistantData;

public final class CompassStateCallback implements Function1 {
    public final int kind;
    public final CompassController controller;

    public CompassStateCallback(CompassController compassController, int i) {
        this.kind = i;
        this.controller = compassController;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        CompassController compassController = this.controller;
        switch (i) {
            case 0: {
                ObservableField observableField = (ObservableField) obj;
                Intrinsics.checkNotNullParameter(observableField, "it");
                LaneAssistantData laneAssistantData = (LaneAssistantData) observableField.get();
                if (laneAssistantData == null) {
                    // With no lane data, the compass is allowed again, undoing an earlier portrait
                    // restriction.
                    compassController.enabled = true;
                    compassController.updateVisibility();
                } else {
                    // For example, portrait with 5 lanes gives false and hides the compass, while
                    // 4 lanes or landscape give true.
                    int size = laneAssistantData.lanes.size();
                    // Orientation 2 is landscape; in portrait a long lane list hides the compass
                    compassController.enabled = compassController.resources.getConfiguration().orientation == 2 || size < 5;
                    compassController.updateVisibility();
                }
                return Unit.INSTANCE;
            }
            default: {
                ObservableDouble observable = (ObservableDouble) obj;
                Intrinsics.checkNotNullParameter(observable, "it");
                // Outside direction mode the value is ignored and the old offset is left
                // unchanged.
                if (compassController.isDirectionEnabled()) {
                    compassController.bearingOffset = (float) observable.get();
                    compassController.updateBearing();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
