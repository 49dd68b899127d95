package app.favourites;

/**
 * How the navigation panel shows the time to the destination: as the remaining duration (ETA) or
 * as the clock time of arrival. displayAsArrivalHour is the value stored under
 * DISPLAY_ETA_AS_ARRIVAL_HOUR for the option; tapping the ETA cell switches to the first option
 * whose value is the opposite one.
 */
public enum Flavor {
    ETA(Boolean.FALSE),
    ARRIVAL_HOUR(Boolean.TRUE);

    public final Boolean displayAsArrivalHour;
    /** The same value as displayAsArrivalHour (the name the navigation panel reads). */
    public final Boolean enabled;

    Flavor(Boolean displayAsArrivalHour) {
        this.displayAsArrivalHour = displayAsArrivalHour;
        this.enabled = displayAsArrivalHour;
    }

    /** Companion holder, as Kotlin callers of the enum see it. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {}

        /** The option stored as {@code arrivalHour}, or ETA when none matches. */
        public Flavor of(boolean arrivalHour) {
            for (Flavor f : values()) if (f.displayAsArrivalHour == arrivalHour) return f;
            return ETA;
        }
    }
}
