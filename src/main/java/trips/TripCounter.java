package trips;

/**
 * Number of trips currently listed in the trip views; read by the trip list's touch handling.
 */
public final class TripCounter {
    /** Trips listed so far. */
    public static int count;

    private TripCounter() {
    }

    /** Records one more listed trip and returns the new total. */
    public static int increment() {
        return ++count;
    }

    /** Forgets all listed trips. */
    public static void reset() {
        count = 0;
    }
}
