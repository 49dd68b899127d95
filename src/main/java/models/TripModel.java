package models;

import java.util.ArrayList;
import java.util.List;

/** The stops of the current trip with their expected arrival times (ms since the epoch). */
public class TripModel {
    public final List<Long> arrivalTimes = new ArrayList<>();

    public int getStopCount() {
        return arrivalTimes.size();
    }

    public long getArrivalTime(int stop) {
        return arrivalTimes.get(stop);
    }

    public void setStops(List<Long> times) {
        arrivalTimes.clear();
        arrivalTimes.addAll(times);
    }
}
