package mapscreen;

public class MapControlsState {
}
