package presenter;

import model.Availability;

/** Whether paying for parking is available where the user is. */
public class ParkingState {
    public Availability availability = new Availability(Boolean.FALSE);
}
