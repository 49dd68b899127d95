package dictionary;

/** The byte encoding that dictionary words are stored and looked up in. */
public final class Encodings {
    /** Words are UTF-8 bytes. */
    public static final int UTF_8 = 0;

    /** The encoding in use. */
    public static final int mode = UTF_8;

    private Encodings() {
    }
}
