package location;

public class LocationProvider {
}
