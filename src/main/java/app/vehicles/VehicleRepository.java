package app.vehicles;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class VehicleRepository {
    public final VehicleStore vehicleStore;
    public final VehicleSelection vehicleSelection;

    public VehicleRepository(VehicleStore vehicleStore, VehicleSelection vehicleSelection) {
        this.vehicleStore = vehicleStore;
        this.vehicleSelection = vehicleSelection;
    }
}
