package guidance;

public class LaneGuidance {
}
