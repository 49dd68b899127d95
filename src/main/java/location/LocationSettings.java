package location;

public class LocationSettings {
}
