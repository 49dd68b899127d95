package guidance;

public class DistanceFormatter {
}
