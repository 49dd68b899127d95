package app.vehicle.form;

/** The analytics scope of the vehicle form while it shows a truck (see EventTracker.scopes). */
public final class TruckTrackingScope {
    public static final TruckTrackingScope INSTANCE = new TruckTrackingScope();

    /** The scope's name as sent with the events: "truck". */
    public final String name = "truck";

    private TruckTrackingScope() {
    }

    @Override
    public String toString() {
        return this.name;
    }
}
