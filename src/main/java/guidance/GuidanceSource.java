package guidance;

public class GuidanceSource {
}
