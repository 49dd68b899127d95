package app.map;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.flow.Step2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The flow step procedures and observable callbacks of MapViewModel in one class, picked by
 * selector. Step procedures get the Step2 being started or ended; observable callbacks get the
 * observable that changed. Card steps set MapViewModel.cardState to their card index (HomeCard=1 ...
 * GroupMembersList=8) and the group steps switch their flow flag on at start and off at end; every
 * change ends by recomputing the derived visibility flags.
 */
public final class MapViewModelAction implements Function1<Object, Object> {
    public final MapViewModel viewModel;
    public final int selector;

    public MapViewModelAction(MapViewModel viewModel, int selector) {
        this.viewModel = viewModel;
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object arg) {
        MapViewModel vm = this.viewModel;
        switch (selector) {
            // Start procedures of the plain card steps.
            case 0:
                showCard(vm, 1);
                break;
            case 2:
                showCard(vm, 2);
                break;
            case 3:
                showCard(vm, 3);
                break;
            case 4:
                showCard(vm, 4);
                break;
            // ChooseGroupElements: start and end.
            case 5:
                vm.groupElementsSelection.set(true);
                showCard(vm, 5);
                break;
            case 6:
                vm.groupElementsSelection.set(false);
                showCard(vm, 0);
                break;
            // ChangeGroup: start and end.
            case 15:
                vm.changeGroupActive.set(true);
                showCard(vm, 6);
                break;
            case 25:
                vm.changeGroupActive.set(false);
                showCard(vm, 0);
                break;
            // AddPointsToGroup: start and end.
            case 26:
                vm.addPointsToGroupActive.set(true);
                showCard(vm, 7);
                break;
            case 27:
                vm.addPointsToGroupActive.set(false);
                showCard(vm, 0);
                break;
            // GroupMembersList: start and end.
            case 28:
                showCard(vm, 8);
                break;
            case 1:
                showCard(vm, 0);
                break;
            // The guidance title of the cue view model is mirrored into the title text (both
            // start from the same string resource).
            case 14:
                vm.titleText.set(textOf(arg));
                break;
            // Navigation state from the event source.
            case 19:
                if (arg instanceof ObservableBoolean) {
                    vm.setNavigating(((ObservableBoolean) arg).get());
                }
                break;
            // Start phase of a navigation start: the start is in progress while a phase is set.
            case 29:
                if (arg instanceof ObservableField) {
                    vm.setNavigationStarting(((ObservableField) arg).get() != null);
                }
                break;
            // The remaining observers (place details, search results, recent points, cue icon and
            // exit, compass, speed, multi-point, GPS bar, navigating, lanes) change inputs of the
            // derived flags; they all recompute them.
            default:
                refreshFlags(vm);
                break;
        }
        return Unit.INSTANCE;
    }

    /** Sets the shown card (0 = none) and recomputes the flags that read it. */
    static void showCard(MapViewModel vm, int card) {
        vm.cardState.set(card);
        refreshFlags(vm);
    }

    /** Recomputes every derived flag, in the order in which they read each other. */
    static void refreshFlags(MapViewModel vm) {
        MapViewModel.updateSelectionFlag(vm);
        MapViewModel.updateGroupSelection(vm);
        MapViewModel.updateChangeGroup(vm);
        MapViewModel.updateAddPoints(vm);
        MapViewModel.updateMultiPoint(vm);
        MapViewModel.updateNearby(vm);
        MapViewModel.updateAddFavoriteEnabled(vm);
        MapViewModel.updateRouteSummary(vm);
        MapViewModel.updateMapControls(vm);
        vm.updatePanelCovered();
        vm.updateFavouriteFab();
        vm.updateGroupFab();
        vm.updateBottomSheet();
        vm.updateMainPanel();
        vm.updateTripInfo();
        vm.updateRouteButton();
    }

    private static String textOf(Object arg) {
        Object value = arg instanceof ObservableField ? ((ObservableField) arg).get() : null;
        return value != null ? value.toString() : "";
    }
}
