package textutil;

import java.text.BreakIterator;

/**
 * Character (grapheme cluster) boundaries of a text, for moving a selection handle by one
 * character without splitting a surrogate pair or a combined character.
 */
public final class TextBreaks {
    private TextBreaks() {
    }

    /** The first boundary after {@code offset}, or the text length when there is none. */
    public static int nextBreak(int offset, String text) {
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(text);
        int next = iterator.following(Math.max(0, Math.min(offset, text.length())));
        return next == BreakIterator.DONE ? text.length() : next;
    }

    /** The last boundary before {@code offset}, or 0 when there is none. */
    public static int previousBreak(int offset, String text) {
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(text);
        int previous = iterator.preceding(Math.max(0, Math.min(offset, text.length())));
        return previous == BreakIterator.DONE ? 0 : previous;
    }
}
