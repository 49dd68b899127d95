package units;

public class DistanceUnits {
}
