package location;

public class LocationPermissionChecker {
}
