package app.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Watches one of the lane and next-cue fields of the cue view model (0 = lane assist data, 1 = next
 * cue, 2 = next cue visibility). These decide how much room the guidance header takes, so a change
 * recomputes the panel flags of the map view model.
 */
public final class CueFieldObserver implements Function1<Object, Object> {
    public final Object cueViewModel;
    public final MapViewModel viewModel;
    public final int field;

    public CueFieldObserver(Object cueViewModel, MapViewModel viewModel, int field) {
        this.cueViewModel = cueViewModel;
        this.viewModel = viewModel;
        this.field = field;
    }

    @Override
    public final Object invoke(Object observable) {
        MapViewModelAction.refreshFlags(viewModel);
        return Unit.INSTANCE;
    }
}
