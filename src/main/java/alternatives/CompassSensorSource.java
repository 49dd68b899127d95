package alternatives;

/**
 * Marker under which the map activity keeps its state machine ({@code app.map.MapStateMachine});
 * callers cast it back to hand it events.
 */
public interface CompassSensorSource {
}
