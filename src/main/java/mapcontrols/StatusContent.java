package mapcontrols;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import map.controls.MapControls;

/**
 * Content of the status slot under the map controls (shown by an animated visibility): the status
 * indicator in its active or scanning look. Invoked with the visibility scope, the app composer
 * ({@link runtime.Composer}) and the change mask.
 */
public final class StatusContent implements Function3 {

    /** Whether the status shows its active look. */
    public final boolean active;

    /** The controls whose status is shown. */
    public final MapControls viewModel;

    /** Whether the status shows a scan in progress. */
    public final boolean scanning;

    public StatusContent(boolean active, MapControls viewModel, boolean scanning) {
        this.active = active;
        this.viewModel = viewModel;
        this.scanning = scanning;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        StatusIndicators.StatusIndicator(active, scanning, ((runtime.Composer) composer).real, 0);
        return Unit.INSTANCE;
    }
}
