package dictionary;

/** Format constants of the word dictionary files. */
public final class DictionaryFormat {
    /** The byte encoding the words are stored in (same value as {@link Encodings#mode}). */
    public static final int marker = Encodings.mode;

    /** The label byte of the child that marks the end of a word. */
    public static final byte WORD_END = 0;

    private DictionaryFormat() {
    }
}
