package material;

/** A content colour of the theme as the button content reads it: {@link #tint}, a packed Compose colour. */
public final class ValidationHelper {
    /** The colour spinners and icons on the content are drawn in. */
    public final long tint;

    public ValidationHelper(long tint) {
        this.tint = tint;
    }
}
