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

    Flavor(Boolean displayAsArrivalHour) {
        this.displayAsArrivalHour = displayAsArrivalHour;
    }
}
