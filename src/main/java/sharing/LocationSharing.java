package sharing;

public class LocationSharing {
}
