package lanes;

public class LaneGuidance {
}
