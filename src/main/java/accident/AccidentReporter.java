package accident;

import telematics.TelematicsUploader;

/** Reports detected accidents; the accident sensor data goes out through its uploader. */
public class AccidentReporter {
    public TelematicsUploader uploader;
}
