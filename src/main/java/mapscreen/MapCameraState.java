package mapscreen;

public class MapCameraState {
}
