package positioning;

public class LocationHistory {
}
