/*
 * Keeps the stored vehicle list together with a version digest, and converts both to and from a
 * DataChunk under the keys vehicles.hash and vehicles.list. Writers synchronize on lock before
 * they change the hash or the list: addVehicle does so here, and VehicleManager does so in
 * resetVehicles and loadVehicles. Each addVehicle raises the digest's revision by one, so the
 * revision counts changes since the last load or reset.
 */
package app.vehicles;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.compose.SwitchCallback;
import app.model.LocationList;
import app.model.MyCar;
import app.model.VersionDigest;
import app.navigation.PredicateAdapter;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;

public final class MyVehicles implements DataChunkable {
    /**
     * Swapped for a new VersionDigest on each change rather than mutated.
     */
    public VersionDigest hash;
    public final ArrayList vehicles;
    public final ReentrantLock lock;

    public MyVehicles(DataChunk dataChunk) {
        VersionDigest versionDigest;
        DataChunk dataChunk2 = (DataChunk) dataChunk.entries.get("vehicles.hash");
        if (dataChunk2 != null) {
            versionDigest = new VersionDigest(dataChunk2);
        } else {
            versionDigest = new VersionDigest(null, Integer.valueOf(-1), new byte[0]);
        }
        ArrayList arrayList;
        DataChunk dataChunk3 = (DataChunk) dataChunk.entries.get("vehicles.list");
        if (dataChunk3 != null) {
            // The decoded items are copied into a fresh ArrayList so that addVehicle and
            // VehicleManager can add, remove and clear entries.
            arrayList = kotlin.collections.ArraysKt.toCollection(new LocationList(dataChunk3, 4).items, new ArrayList());
        } else {
            arrayList = new ArrayList();
        }
        this.hash = versionDigest;
        this.vehicles = arrayList;
        this.lock = new ReentrantLock();
    }

    public final void addVehicle(MyCar myCar) {
        ReentrantLock reentrantLock = this.lock;
        synchronized (reentrantLock) {
            int i;
            Long id = this.hash.id;
            Integer num = this.hash.revision;
            // A null revision counts as 0, so the new revision is 1; from the -1 of a store with
            // no saved hash, the first add gives 0. The id is kept and the digest bytes are
            // emptied.
            if (num != null) {
                i = num;
            } else {
                i = 0;
            }
            // Bump the revision and replace any stored entry matching the new vehicle
            this.hash = new VersionDigest(id, Integer.valueOf(i + 1), new byte[0]);
            SwitchCallback obj = new SwitchCallback(myCar, 17);
            this.vehicles.removeIf(new PredicateAdapter(obj, 2));
            // All remaining entries lose their flag before a default vehicle is added, which
            // leaves the new vehicle as the only default in the list.
            if (myCar.defaultCar) {
                Iterator it = this.vehicles.iterator();
                while (it.hasNext()) {
                    ((MyCar) it.next()).defaultCar = false;
                }
            }
            this.vehicles.add(myCar);
        }
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MyVehicles) {
                MyVehicles myVehicles = (MyVehicles) obj;
                if (Intrinsics.areEqual(this.hash, myVehicles.hash) &&
                    Intrinsics.areEqual(this.vehicles, myVehicles.vehicles)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        return this.vehicles.hashCode() + (this.hash.hashCode() * 31);
    }

    public final DataChunk toDataChunk() {
        DataChunk dataChunk = new DataChunk();
        dataChunk.put("vehicles.hash", this.hash);
        // Written under the same two keys the constructor reads, so the constructor can read this
        // chunk back.
        dataChunk.put("vehicles.list", new LocationList((MyCar[]) this.vehicles.toArray(new MyCar[0]), 4));
        return dataChunk;
    }

    public final String toString() {
        return "MyVehicles(hash=" + this.hash + ", vehicles=" + this.vehicles + ")";
    }
}
