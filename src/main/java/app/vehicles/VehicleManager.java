/*
 * Keeps the current car and truck in step with the stored vehicle list in MyVehicles, and tells
 * listeners after changes. loadVehicles replaces the stored list, picks the first car and the
 * first truck through selectVehicles, and reports the default entry to the notification listener.
 * setVehicle, makeCarDefault and resetVehicles change the car or truck and then call saveVehicles,
 * which writes both back as list entries. myVehicles must be assigned before any method that reads
 * it; otherwise those methods throw through Intrinsics.throwUninitializedPropertyAccessException.
 * Every save runs notifyChanged once, after the writes.
 */
package app.vehicles;

import app.chunk.DataChunkable;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.model.LocationList;
import app.model.MyCar;
import app.model.TruckDetailsInfo;
import model.VehicleType;
import app.model.VersionDigest;
import app.model.ZoneDistances;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey2;
import app.vehicle.form.NotificationActions;
import app.route5.LastRouteStore;
import app.base.AbstractBadge;
import location.LocationUtils;
import trip.RouteCalculator;
import kotlin.jvm.internal.Intrinsics;
import debug.DebugLog;

import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;

public final class VehicleManager extends AbstractBadge implements RouteCalculator {
    public final NotificationActions listener;
    public final PackagePreferenceStore resources;
    public final LastRouteStore prefs;
    /**
     * No constructor sets this, so it must be assigned before the first load.
     */
    public MyVehicles myVehicles;
    /** The synchronizer that loaded the vehicles; set by SyncManager.refresh. */
    public app.core2.SyncManager owner;
    /**
     * After selectVehicles, car falls back to a default car when the list holds no CAR entry,
     * while truck stays null when there is no TRUCK entry.
     */
    public Car car;
    public Truck truck;

    public VehicleManager(PackagePreferenceStore packagePreferenceStore, NotificationActions listener, LastRouteStore lastRouteStore) {
        this.resources = packagePreferenceStore;
        this.listener = listener;
        this.prefs = lastRouteStore;
    }

    public final Car createDefaultCar() {
        MyVehicles myVehicles = this.myVehicles;
        if (myVehicles != null) {
            PreferenceStore preferenceStore = this.resources;
            // The consumption figures come from the preferences, with the minimum setting filling
            // both the second and the third slot; the default car has no id and is marked default.
            ZoneDistances zoneDistances = new ZoneDistances(preferenceStore.getFloat(SettingKey2.FUEL_CONSUMPTION_MAX), preferenceStore.getFloat(SettingKey2.FUEL_CONSUMPTION_MIN), preferenceStore.getFloat(SettingKey2.FUEL_CONSUMPTION_MIN), 1);
            myVehicles.vehicles.size();
            VehicleType vehicleType = VehicleType.CAR;
            return new Car(null, zoneDistances, true, null, null, null);
        }
        Intrinsics.throwUninitializedPropertyAccessException("myVehicles");
        throw null;
    }

    public final Truck createDefaultTruck() {
        MyVehicles myVehicles = this.myVehicles;
        if (myVehicles != null) {
            PackagePreferenceStore preferenceStore = this.resources;
            ZoneDistances zoneDistances = new ZoneDistances(preferenceStore.getFloat(SettingKey2.FUEL_CONSUMPTION_MAX), preferenceStore.getFloat(SettingKey2.FUEL_CONSUMPTION_MIN), preferenceStore.getFloat(SettingKey2.FUEL_CONSUMPTION_MIN), 1);
            // The entry takes the current list size as its position, has empty truck details and
            // is not default; LocationUtils.toTruck then converts it using the preferences.
            MyCar myCar = new MyCar(null, null, null, zoneDistances, null, false, myVehicles.vehicles.size(), VehicleType.TRUCK, new TruckDetailsInfo(null, null, null, null, null, null, false, false, false, false, null));
            return LocationUtils.toTruck(myCar, preferenceStore);
        }
        Intrinsics.throwUninitializedPropertyAccessException("myVehicles");
        throw null;
    }

    public final VersionDigest getMyVehiclesHash() {
        MyVehicles myVehicles = this.myVehicles;
        if (myVehicles != null) {
            return myVehicles.hash;
        }
        Intrinsics.throwUninitializedPropertyAccessException("myVehicles");
        throw null;
    }

    public final TruckDetailsInfo getTruckDetailsInfo() {
        Truck truck = this.truck;
        // Details are returned only for a truck that is the default vehicle; otherwise the result
        // is null.
        if (truck != null && truck.isDefault) {
            Intrinsics.checkNotNull(truck);
            return truck.truckDetailsInfo;
        }
        return null;
    }

    public final LocationList getVehiclesArray() {
        MyVehicles myVehicles = this.myVehicles;
        if (myVehicles != null) {
            return new LocationList((MyCar[]) myVehicles.vehicles.toArray(new MyCar[0]), 4);
        }
        Intrinsics.throwUninitializedPropertyAccessException("myVehicles");
        throw null;
    }

    public final void selectVehicles(MyVehicles myVehicles) {
        Car selectedCar;
        boolean createdDefault;
        Object obj;
        Truck selectedTruck;
        // Takes the first CAR entry in list order, and any later car entries are ignored.
        Iterator it = myVehicles.vehicles.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((MyCar) obj).vehicleType == VehicleType.CAR) {
                break;
            }
        }
        MyCar myCar = (MyCar) obj;
        if (myCar != null) {
            selectedCar = LocationUtils.toCar(myCar, this.resources);
            createdDefault = false;
        } else {
            // With no car stored, a default car is made and saved at the end, so the list then
            // holds a car.
            selectedCar = createDefaultCar();
            createdDefault = true;
        }
        this.car = selectedCar;
        Iterator it2 = myVehicles.vehicles.iterator();
        while (true) {
            if (!it2.hasNext()) {
                obj = null;
                break;
            }
            obj = it2.next();
            if (((MyCar) obj).vehicleType == VehicleType.TRUCK) {
                break;
            }
        }
        MyCar myCar2 = (MyCar) obj;
        if (myCar2 != null) {
            selectedTruck = LocationUtils.toTruck(myCar2, this.resources);
        } else {
            selectedTruck = null;
        }
        this.truck = selectedTruck;
        // saveVehicles writes to this.myVehicles, not to the argument, and bumps its revision;
        // only a freshly created default car triggers it.
        if (createdDefault) {
            saveVehicles();
        }
    }

    public final boolean isTruckDefault() {
        Object obj;
        MyVehicles myVehicles = this.myVehicles;
        if (myVehicles != null) {
            Iterator it = myVehicles.vehicles.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                Object next = it.next();
                if (((MyCar) next).vehicleType == VehicleType.TRUCK) {
                    obj = next;
                    break;
                }
            }
            MyCar myCar = (MyCar) obj;
            if (myCar != null) {
                // Reads the flag of the first TRUCK entry only; with no truck entry the answer is
                // false.
                return myCar.defaultCar;
            }
            return false;
        }
        Intrinsics.throwUninitializedPropertyAccessException("myVehicles");
        throw null;
    }

    public final void resetVehicles() {
        MyVehicles myVehicles = this.myVehicles;
        if (myVehicles != null) {
            ReentrantLock reentrantLock = myVehicles.lock;
            synchronized (reentrantLock) {
                // Same starting digest as a store with no saved hash: null id, revision -1 and
                // empty bytes.
                myVehicles.hash = new VersionDigest(null, -1, new byte[0]);
                myVehicles.vehicles.clear();
            }
            this.car = createDefaultCar();
            // A truck is recreated only when one was already selected.
            if (this.truck != null) {
                this.truck = createDefaultTruck();
            }
            // With both vehicles present, the two addVehicle calls move the revision from -1 to 0
            // and then to 1.
            saveVehicles();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("myVehicles");
        throw null;
    }

    public final void saveVehicles() {
        Car car = this.car;
        if (car != null) {
            MyVehicles myVehicles = this.myVehicles;
            if (myVehicles != null) {
                // The car entry goes in first, so if both car and truck are default, the truck
                // entry added later clears the car's stored flag.
                myVehicles.addVehicle(car.toEntity());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("myVehicles");
                throw null;
            }
        }
        Truck truck = this.truck;
        if (truck != null) {
            MyVehicles myVehicles2 = this.myVehicles;
            if (myVehicles2 != null) {
                // The truck entry is built here at position 1 and carries only the consumption,
                // the default flag and the truck details.
                MyCar entity2 = new MyCar(truck.id, null, null, truck.fuelConsumption, null, truck.isDefault, 1, VehicleType.TRUCK, truck.truckDetailsInfo);
                myVehicles2.addVehicle(entity2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("myVehicles");
                throw null;
            }
        }

        notifyChanged();
    }

    public final void makeCarDefault() {
        Car car = this.car;
        if (car != null) {
            // Setting the car's flag and clearing the truck's before the save keeps the car as the
            // stored default, because the non-default truck entry added second clears nothing.
            car.isDefault = true;
        }
        Truck truck = this.truck;
        if (truck != null) {
            truck.isDefault = false;
        }
        saveVehicles();
    }

    public final void loadVehicles(VersionDigest versionDigest, LocationList locationList) {
        Object obj;
        // Throws at once if the digest is null, before the stored list is touched.
        Intrinsics.checkNotNullParameter(versionDigest, "myCarsHash");
        MyVehicles myVehicles = this.myVehicles;
        if (myVehicles != null) {
            ReentrantLock reentrantLock = myVehicles.lock;
            synchronized (reentrantLock) {
                // The loaded digest and items replace the old ones wholesale under the lock.
                myVehicles.hash = versionDigest;
                myVehicles.vehicles.clear();
                myVehicles.vehicles.addAll(java.util.Arrays.asList(locationList.items));
            }
            MyVehicles myVehicles2 = this.myVehicles;
            if (myVehicles2 != null) {
                // If the list holds no car, selectVehicles saves a default car, which raises the
                // revision of the digest just loaded.
                selectVehicles(myVehicles2);
                MyVehicles myVehicles3 = this.myVehicles;
                if (myVehicles3 != null) {
                    Iterator it = myVehicles3.vehicles.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = it.next();
                        if (((MyCar) obj).defaultCar) {
                            break;
                        }
                    }
                    // The first entry flagged default, or null when no entry is, goes to the
                    // notification listener.
                    this.listener.updateNotifications((MyCar) obj);
                    notifyChanged();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("myVehicles");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("myVehicles");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("myVehicles");
        throw null;
    }

    public final void setVehicle(Vehicle vehicle) {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("MVDM uV " + vehicle);
        // Only a Car or a Truck is kept; any other Vehicle leaves both fields unchanged, yet the
        // current car and truck are still saved.
        if (vehicle instanceof Car) {
            this.car = (Car) vehicle;
        } else if (vehicle instanceof Truck) {
            this.truck = (Truck) vehicle;
        }
        saveVehicles();
    }

    @Override
    public final DataChunkable getData() {
        MyVehicles myVehicles = this.myVehicles;
        if (myVehicles != null) {
            // The MyVehicles instance itself is the data, so its toDataChunk gives the stored
            // form.
            return myVehicles;
        }
        Intrinsics.throwUninitializedPropertyAccessException("myVehicles");
        throw null;
    }

    /**
     * Brings the vehicles in line with a changed app variant (ServiceCodePresenter, after truck
     * mode was turned off for the basic variant): a default truck gives the default flag back to
     * the car, which saves both; otherwise the listeners are only told to read the vehicles again.
     */
    public final void refresh() {
        Truck truck = this.truck;
        if (truck != null && truck.isDefault) {
            makeCarDefault();
            return;
        }
        notifyChanged();
    }

    /** Tells the listeners to read the vehicles again (after vehicles were added and saved). */
    public final void refreshVehicles() {
        notifyChanged();
    }
}
