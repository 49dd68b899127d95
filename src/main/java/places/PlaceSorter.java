package places;

public class PlaceSorter {
}
