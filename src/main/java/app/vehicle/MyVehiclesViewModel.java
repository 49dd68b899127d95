package app.vehicle;

import app.vehicles.VehicleManager;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * State of the My vehicles screen (MyVehiclesActivity): whether the vehicle list is being loaded
 * and whether loading it failed. Loading asks the {@link VehicleManager} to tell its listeners to
 * read the vehicles again; leaving the screen saves them.
 */
public final class MyVehiclesViewModel {
    public final VehicleManager vehicleManager;
    private final MutableStateFlow<Boolean> progress = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    private final MutableStateFlow<Boolean> error = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    private boolean loaded;

    public MyVehiclesViewModel(VehicleManager vehicleManager) {
        this.vehicleManager = vehicleManager;
    }

    /** True while the vehicle list is being loaded. */
    public StateFlow<Boolean> progressVisible() {
        return progress;
    }

    /** True when the last load failed; the screen then offers a retry. */
    public StateFlow<Boolean> errorVisible() {
        return error;
    }

    /** Loads the list on a fresh start; a screen restored after recreation keeps its state. */
    public void initialize(boolean freshStart) {
        if (freshStart) {
            reload(false);
        }
    }

    /** Loads the vehicle list; without {@code force} a list that was already loaded is kept. */
    public void reload(boolean force) {
        if (loaded && !force) {
            return;
        }
        progress.setValue(Boolean.TRUE);
        error.setValue(Boolean.FALSE);
        try {
            vehicleManager.refreshVehicles();
            loaded = true;
        } catch (RuntimeException e) {
            error.setValue(Boolean.TRUE);
        } finally {
            progress.setValue(Boolean.FALSE);
        }
    }

    /** Saves the vehicles when the screen goes to the background. */
    public void onScreenPaused() {
        if (loaded) {
            vehicleManager.saveVehicles();
        }
    }
}
