package trip;

/**
 * The source of the vehicle data a trip's route options are calculated with; the vehicle manager
 * is the implementation (trip options cast it back to read the vehicle profile). Declares no
 * methods of its own.
 */
public interface RouteCalculator {
}
