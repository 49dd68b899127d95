package app.vehicle.form;

/** The analytics scope of the vehicle form while it shows a car (see EventTracker.scopes). */
public final class CarTrackingScope {
    public static final CarTrackingScope INSTANCE = new CarTrackingScope();

    /** The scope's name as sent with the events: "car". */
    public final String name = "car";

    private CarTrackingScope() {
    }

    @Override
    public String toString() {
        return this.name;
    }
}
