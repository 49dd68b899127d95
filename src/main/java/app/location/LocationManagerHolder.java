package app.location;

/** Holds the signal statistics updated on network changes. */
public class LocationManagerHolder {
    public final SignalState state;

    public LocationManagerHolder(SignalState state) {
        this.state = state;
    }
}
