package app.positions;

/** Converts between adapter positions and data positions. */
public interface PositionMapper {
    int toDataPosition(int position);

    int toAdapterPosition(int position);
}
