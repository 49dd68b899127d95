package app.dispatch;

import app.model.Odometer;
import app.model.TripStats;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * The legacy odometer file ("nx.odometer"): after its type short, the user's and the trip's
 * statistics (distance, top speed, driving time, total time each) and the total distance.
 */
public final class LegacyOdometerCodec implements LegacyEntryCodec {
    @Override
    public String fileName() {
        return "nx.odometer";
    }

    @Override
    public int typeCode() {
        return 2;
    }

    @Override
    public Object readValue(DataInputStream stream) throws IOException {
        TripStats user = readTripStats(stream);
        TripStats trip = readTripStats(stream);
        return new Odometer(user, trip, stream.readDouble());
    }

    private static TripStats readTripStats(DataInputStream stream) throws IOException {
        double distance = stream.readDouble();
        float topSpeed = stream.readFloat();
        long drivingTime = stream.readLong();
        long totalTime = stream.readLong();
        return new TripStats(distance, topSpeed, drivingTime, totalTime);
    }
}
