package overlay;

public class OverlayManager {
}
