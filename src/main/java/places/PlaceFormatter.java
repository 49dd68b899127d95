package places;

public class PlaceFormatter {
}
