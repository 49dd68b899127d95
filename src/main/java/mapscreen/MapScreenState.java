package mapscreen;

public class MapScreenState {
}
