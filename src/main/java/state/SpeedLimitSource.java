package state;

public class SpeedLimitSource {
}
