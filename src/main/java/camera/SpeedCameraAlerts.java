package camera;

public class SpeedCameraAlerts {
}
