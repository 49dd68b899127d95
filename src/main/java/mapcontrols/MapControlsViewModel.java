package mapcontrols;

import kotlinx.coroutines.flow.StateFlow;

/**
 * State of the map control panel: each flow holds a Boolean the panel composables follow.
 */
public interface MapControlsViewModel {
    /** Whether the orange brand badge is shown above the controls. */
    StateFlow<Boolean> orangeState();

    /** Whether a scan is running. */
    StateFlow<Boolean> scanningState();

    /** Whether the panel's feature is active. */
    StateFlow<Boolean> activeState();

    /** Whether the status content is hidden. */
    StateFlow<Boolean> hiddenState();
}
