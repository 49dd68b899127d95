package app.camera;

public class CameraStateSource {
}
