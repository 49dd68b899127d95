package app.parking;

/**
 * What the mall parking presenter shows its state on: told to refresh when a new route starts
 * or the server answered whether the destination has mall parking.
 */
public interface MallParkingView {
    void refresh();
}
