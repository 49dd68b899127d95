package app.navigation;

import androidx.car.app.navigation.model.TravelEstimate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import map.ManeuverIconInfo;

/**
 * Applies one value of the guidance streams (route.GuidanceState) to the navigation view model;
 * kind says which stream: 1 maneuvers ({@link GuidanceSession}), 2 route (a new route clears the
 * shown step and the arrival flag), 3 travel estimate, 4 status (a {@link ManeuverIconInfo} for the
 * maneuver button, or null).
 */
public final class NavigationStateCallback implements Function1<Object, Unit> {
    public final NavigationViewModel viewModel;
    public final int kind;

    public NavigationStateCallback(NavigationViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        NavigationViewModel vm = this.viewModel;
        switch (kind) {
            case 1:
                vm.session = (GuidanceSession) value;
                break;
            case 2:
                vm.currentStep = null;
                vm.arrived = false;
                break;
            case 3:
                vm.travelEstimate.setValue((TravelEstimate) value);
                break;
            default:
                vm.maneuverIcon.setValue((ManeuverIconInfo) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
