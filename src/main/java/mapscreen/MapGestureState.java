package mapscreen;

public class MapGestureState {
}
