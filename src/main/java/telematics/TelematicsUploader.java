package telematics;

public class TelematicsUploader {
}
