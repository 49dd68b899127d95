package sharing;

public class LocationSharingService {
}
