package app.voice;

import app.audio.EventType;

/**
 * Picks the distance phrase ("in 300 metres") for a distance to a maneuver or warning.
 */
public final class DistanceEvents {
    private DistanceEvents() {
    }

    /**
     * The phrase for distanceKm kilometres, or null below the shortest phrase (100 m). With
     * roundDown the longest phrase not beyond the distance is taken, so the announcement never
     * promises more room than there is; otherwise the nearest one.
     */
    public static EventType forDistance(double distanceKm, boolean roundDown) {
        double metres = distanceKm * 1000.0;
        EventType[] phrases = EventType.DISTANCES;
        if (Double.isNaN(metres) || metres < phrases[0].id) {
            return null;
        }
        EventType best = phrases[0];
        for (EventType phrase : phrases) {
            if (roundDown) {
                if (phrase.id <= metres) {
                    best = phrase;
                }
            } else if (Math.abs(phrase.id - metres) < Math.abs(best.id - metres)) {
                best = phrase;
            }
        }
        return best;
    }
}
