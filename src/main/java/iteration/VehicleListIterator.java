/*
 * Walks a VehicleList by index from 0 and reads its size anew on each hasNext call; once the index
 * reaches the size, next throws NoSuchElementException.
 */
package iteration;

import java.util.Iterator;
import java.util.NoSuchElementException;

import vehicledata.VehicleList;
import vehicledata.VehicleRecord;

/** Goes through the records of a vehicle list in order. */
public final class VehicleListIterator implements Iterator<VehicleRecord> {
    private final VehicleList list;
    /**
     * Index of the next record to return, starting at 0 by default.
     */
    private int next;

    public VehicleListIterator(VehicleList list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return next < list.size();
    }

    @Override
    public VehicleRecord next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(next++);
    }
}
