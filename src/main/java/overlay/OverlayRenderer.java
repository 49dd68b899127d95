package overlay;

public class OverlayRenderer {
}
