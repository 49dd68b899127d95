package dictionary;

import java.util.ArrayList;
import java.util.List;

import trie.NodeTable;

/**
 * A search dictionary: the word tries of {@link Dictionary} (one per root; a root's label is its
 * rank digit) plus a list of whole named entries. Word prefixes are completed with
 * {@link #collect}.
 */
public class WordDictionary extends Dictionary {
    /** Whole entries searched by name. */
    public final List<DictionaryEntry> entries;
    /** Node view of the tries, or null while no words are loaded. */
    public final NodeTable table;
    /** The root node of each trie (same array as {@link #codes}). */
    public final int[] roots;

    /** A dictionary with entries only and no words. */
    public WordDictionary(List<DictionaryEntry> entries) {
        super();
        this.entries = entries != null ? entries : new ArrayList<>();
        this.table = null;
        this.roots = this.codes;
    }

    public WordDictionary(byte[] data, int[] firstChild, int[] nextSibling, int[] codes, List<DictionaryEntry> entries) {
        super(data, firstChild, nextSibling, codes);
        this.entries = entries != null ? entries : new ArrayList<>();
        this.table = data != null ? new NodeTable(this) : null;
        this.roots = this.codes;
    }

    /** The node reached by following bytes down from root, or 0 when there is none. */
    public int match(int root, byte[] bytes) {
        return matchesAt(root, bytes);
    }

    /**
     * Adds the words below node to slots (depth first, from count on) until slots is full or the
     * buffer has no room for longer words. buffer holds the bytes of node's word in its first
     * length bytes. Returns the new count.
     */
    public int collect(WordMatch[] slots, int count, int rank, int node, byte[] buffer, int length) {
        if (length >= buffer.length) {
            return count;
        }
        for (int child = firstChild[node]; child != 0 && count < slots.length; child = nextSibling[child]) {
            byte label = data[child];
            if (label == DictionaryFormat.WORD_END) {
                continue;
            }
            buffer[length] = label;
            if (table.isWord(child)) {
                byte[] word = new byte[length + 1];
                System.arraycopy(buffer, 0, word, 0, length + 1);
                slots[count++] = new WordMatch(word, length + 1, rank);
            }
            if (count < slots.length) {
                count = collect(slots, count, rank, child, buffer, length + 1);
            }
        }
        return count;
    }

    /** The index of the first of count slots that spells exactly bytes, or -1. */
    public static int indexOfExact(WordMatch[] slots, int count, byte[] bytes) {
        for (int i = 0; i < count && i < slots.length; i++) {
            WordMatch match = slots[i];
            if (match != null && match.sameAs(bytes)) {
                return i;
            }
        }
        return -1;
    }
}
