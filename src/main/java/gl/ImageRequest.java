package gl;

/**
 * Identifies the tiled image texture an ImageTileLoader is created for. The cache managers only
 * pass it on to the loader, so it carries no members yet.
 */
public class ImageRequest {
}
