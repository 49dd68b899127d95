package speed;

public class SpeedLimitProvider {
}
