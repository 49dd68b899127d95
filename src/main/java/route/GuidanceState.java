package route;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The live guidance state the car navigation screen follows, as four streams: the maneuvers
 * ahead ({@code app.navigation.GuidanceSession}), the route being driven, the travel estimate
 * (androidx.car.app TravelEstimate) and the guidance status. Each holds null until guidance
 * publishes a value.
 */
public final class GuidanceState {
    public final MutableStateFlow<Object> maneuverFlow = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Object> routeFlow = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Object> estimateFlow = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Object> statusFlow = StateFlowKt.MutableStateFlow(null);

    /** Set by the guidance producer: publishes its current state to the four streams again. */
    public volatile Runnable refresher;

    /**
     * Asks the guidance producer to publish its current state again (used when a screen starts
     * following the streams); does nothing while no producer is attached.
     */
    public void refresh() {
        Runnable r = refresher;
        if (r != null) {
            r.run();
        }
    }
}
