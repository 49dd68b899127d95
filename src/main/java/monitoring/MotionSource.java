package monitoring;

public class MotionSource {
}
