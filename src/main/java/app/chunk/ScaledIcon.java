package app.chunk;

/** An icon layer whose reported size is the original size times a fixed scale. */
public final class ScaledIcon extends Icon2 {
    public final Icon2 original;
    public final float scale;

    public ScaledIcon(Icon2 original, float scale) {
        super(original, scale);
        this.original = original;
        this.scale = scale;
    }
}
