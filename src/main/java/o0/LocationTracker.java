package o0;

/** Keeps the user's last known location for the parking payment (locationInfo; null before a fix). */
public final class LocationTracker {
    public volatile LocationInfo locationInfo;
}
