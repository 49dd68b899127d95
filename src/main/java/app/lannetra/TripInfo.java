/*
 * Read-only view of a trip: its id plus hint rating and hint parameter strings.
 */
package app.lannetra;

public interface TripInfo {
    long getTripId();
    String getTripHintRating();
    String getTripHintParameter();
}
