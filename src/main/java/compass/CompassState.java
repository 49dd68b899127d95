package compass;

public class CompassState {
}
