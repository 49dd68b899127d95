package gl;

/**
 * Layout of a tiled image texture: the full texture size, the size of one tile and how many tiles
 * there are across and down.
 */
public class ImageTileParams {
    public final int width;
    public final int height;
    public final int tileWidth;
    public final int tileHeight;
    public final int columns;
    public final int rows;

    public ImageTileParams(int width, int height, int tileWidth, int tileHeight, int columns, int rows) {
        this.width = width;
        this.height = height;
        this.tileWidth = tileWidth;
        this.tileHeight = tileHeight;
        this.columns = columns;
        this.rows = rows;
    }
}
