package app.trucks;

/**
 * Store of the user's truck data, handed to the vehicle form's TabsController. TabsController only
 * keeps the reference, so no members are needed yet.
 */
public interface TruckStore {
}
