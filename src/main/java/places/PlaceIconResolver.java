package places;

public class PlaceIconResolver {
}
