package locations;

public class LocationListRepository {
}
