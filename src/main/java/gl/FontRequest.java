package gl;

/**
 * Identifies the font texture a FontTextureLoader is created for. The cache managers only pass it
 * on to the loader, so it carries no members yet.
 */
public class FontRequest {
}
