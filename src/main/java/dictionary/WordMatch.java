package dictionary;

import java.nio.charset.StandardCharsets;

import suggestions.Suggestion;
import suggestions.SuggestionPlace;

/**
 * A word found in a {@link WordDictionary}: its first {@link #length} bytes of {@link #bytes}
 * (UTF-8) and the rank of the trie it was found in (the root label digit). Sorts by rank, then
 * alphabetically.
 */
public final class WordMatch implements Suggestion, Comparable<WordMatch> {
    public byte[] bytes;
    public int length;
    public int rank;

    public WordMatch() {
    }

    public WordMatch(byte[] bytes, int length, int rank) {
        this.bytes = bytes;
        this.length = length;
        this.rank = rank;
    }

    public String getText() {
        return bytes == null ? "" : new String(bytes, 0, length, StandardCharsets.UTF_8);
    }

    /** True when this match spells exactly the given bytes. */
    public boolean sameAs(byte[] other) {
        if (bytes == null || other == null || length != other.length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (bytes[i] != other[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public SuggestionPlace getPlace() {
        return null;
    }

    @Override
    public String getName() {
        return getText();
    }

    @Override
    public int compareTo(WordMatch other) {
        if (rank != other.rank) {
            return Integer.compare(rank, other.rank);
        }
        return getText().compareTo(other.getText());
    }

    @Override
    public String toString() {
        return getText();
    }
}
