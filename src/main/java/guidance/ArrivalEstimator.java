package guidance;

public class ArrivalEstimator {
}
