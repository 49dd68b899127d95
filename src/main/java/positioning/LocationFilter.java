package positioning;

public class LocationFilter {
}
