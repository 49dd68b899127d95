package presenter;

import geo.Position;

/** The user's position marker on the map. */
public class Cursor implements geo.HasPosition {
    public Position position;

    @Override
    public Position getPosition() {
        return position;
    }
}
