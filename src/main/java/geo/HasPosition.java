package geo;

/** Something shown at a position on the map (the user's cursor, the selected point). */
public interface HasPosition {
    Position getPosition();
}
