package w5;

/**
 * The screen told about the buttons of the destination-reached panel (save the parking location,
 * pay for parking, plan a new route, finish). The map screen is the only one; the panel calls it
 * as that screen.
 */
public interface DestinationReachedListener {
}
