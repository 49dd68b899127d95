package app.tiles;

public class TileProvider {
}
