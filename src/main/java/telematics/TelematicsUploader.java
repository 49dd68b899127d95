package telematics;

/** Type app.dashboard.AccidentReporter works with; only what that file reads is known. */
public class TelematicsUploader {
}
