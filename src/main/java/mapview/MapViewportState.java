package mapview;

public class MapViewportState {
}
