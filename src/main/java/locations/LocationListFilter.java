package locations;

public class LocationListFilter {
}
