package mapscreen;

public class MapOverlayState {
}
