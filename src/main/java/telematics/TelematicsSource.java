package telematics;

public class TelematicsSource {
}
