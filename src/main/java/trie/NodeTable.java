package trie;

import dictionary.Dictionary;
import dictionary.DictionaryFormat;

/**
 * Read view of the nodes of a {@link Dictionary} trie. A node ends a word when it has a child
 * labelled {@link DictionaryFormat#WORD_END}; that marker child is not counted as a real child.
 */
public final class NodeTable {
    public final Dictionary dictionary;

    public NodeTable(Dictionary dictionary) {
        this.dictionary = dictionary;
    }

    public int labelAt(int node) {
        return dictionary.data[node] & 0xFF;
    }

    public boolean isWord(int node) {
        for (int c = dictionary.firstChild[node]; c != 0; c = dictionary.nextSibling[c]) {
            if (dictionary.data[c] == DictionaryFormat.WORD_END) {
                return true;
            }
        }
        return false;
    }

    /** The number of children of node, not counting the word-end marker. */
    public int childCount(int node) {
        int n = 0;
        for (int c = dictionary.firstChild[node]; c != 0; c = dictionary.nextSibling[c]) {
            if (dictionary.data[c] != DictionaryFormat.WORD_END) {
                n++;
            }
        }
        return n;
    }

    public int firstChild(int node) {
        return dictionary.firstChild[node];
    }

    public int nextSibling(int node) {
        return dictionary.nextSibling[node];
    }
}
