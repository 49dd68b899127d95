package camera;

public class CameraTracker {
}
