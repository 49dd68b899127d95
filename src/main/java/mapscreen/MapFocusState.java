package mapscreen;

public class MapFocusState {
}
