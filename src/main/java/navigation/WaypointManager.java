package navigation;

public class WaypointManager {
}
