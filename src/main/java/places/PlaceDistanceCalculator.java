package places;

public class PlaceDistanceCalculator {
}
