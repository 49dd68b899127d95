package garage;

import app.model.MyCar;
import app.model.VersionDigest;
import app.vehicles.Car;
import app.vehicles.Truck;
import app.vehicles.VehicleManager;

import vehicledata.VehicleList;
import vehicledata.VehicleListMeta;
import vehicledata.VehicleRecord;

/**
 * The vehicle form's working copy of the user's car and truck over the {@link VehicleManager}:
 * {@link #car} and {@link #truck} are taken from the manager and may be replaced by the form;
 * {@link #save()} hands them back to the manager, which stores them.
 */
public final class VehicleStore {
    public final VehicleManager manager;
    public Car car;
    public Truck truck;

    public VehicleStore(VehicleManager manager) {
        this.manager = manager;
        this.car = manager.car;
        this.truck = manager.truck;
    }

    /** Makes the car the active vehicle (the truck inactive) and saves both. */
    public void activateCar() {
        commit();
        manager.makeCarDefault();
        reload();
    }

    /** Stores the car and truck. */
    public void save() {
        commit();
        manager.saveVehicles();
    }

    /** Stores {@code car} as the user's car. */
    public void update(Car car) {
        this.car = car;
        save();
    }

    /** Stores {@code truck} as the user's truck. */
    public void update(Truck truck) {
        this.truck = truck;
        save();
    }

    /** A new default car (not yet stored). */
    public Car createCar() {
        return manager.createDefaultCar();
    }

    /** A new truck with empty details (not yet stored). */
    public Truck createTruck() {
        return manager.createDefaultTruck();
    }

    /** Tells the manager's listeners to read the vehicles again. */
    public void notifyChanged() {
        manager.refreshVehicles();
        reload();
    }

    /** The stored list's version, or null when the list has none. */
    public VehicleListMeta getMeta() {
        VersionDigest digest = manager.myVehicles == null ? null : manager.getMyVehiclesHash();
        return new VehicleListMeta(digest == null ? null : digest.revision);
    }

    /** The stored vehicles as records, in stored order. */
    public VehicleList getVehicles() {
        VehicleList list = new VehicleList();
        if (manager.myVehicles != null) {
            for (Object item : manager.myVehicles.vehicles) {
                list.add(VehicleRecord.of((MyCar) item));
            }
        }
        return list;
    }

    private void commit() {
        manager.car = car;
        manager.truck = truck;
    }

    private void reload() {
        car = manager.car;
        truck = manager.truck;
    }
}
