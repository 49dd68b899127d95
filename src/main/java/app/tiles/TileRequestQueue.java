package app.tiles;

public class TileRequestQueue {
}
