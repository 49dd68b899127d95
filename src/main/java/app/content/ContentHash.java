package app.content;

/**
 * Identity of a text field's content (its text and selection), so a node can tell whether what it
 * renders changed: two hashes are equal when text and selection are.
 */
public final class ContentHash {
    public final String text;
    public final int selectionStart;
    public final int selectionEnd;

    public ContentHash(String text, int selectionStart, int selectionEnd) {
        this.text = text;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ContentHash)) {
            return false;
        }
        ContentHash that = (ContentHash) other;
        return text.equals(that.text) && selectionStart == that.selectionStart && selectionEnd == that.selectionEnd;
    }

    @Override
    public int hashCode() {
        return (text.hashCode() * 31 + selectionStart) * 31 + selectionEnd;
    }
}
