package app.tiles;

public class TileRepository {
}
