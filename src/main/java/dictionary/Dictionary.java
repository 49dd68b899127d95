package dictionary;

/**
 * A word list stored as a trie of byte labels (words in the encoding of {@link Encodings#mode}).
 * Node 0 stands for "no node"; every other node has a label, its first child and its next
 * sibling. The list may hold several tries, one per root in {@link #codes}. Until it is loaded
 * {@link #data} is null and nothing matches.
 */
public class Dictionary {
    /** The label byte of each node, or null while nothing is loaded. */
    public byte[] data;
    /** The first child of each node, 0 for none. */
    public int[] firstChild;
    /** The next sibling of each node, 0 for none. */
    public int[] nextSibling;
    /** The root node of each trie. */
    public int[] codes;

    /** An empty dictionary, with nothing loaded. */
    public Dictionary() {
        this.codes = new int[0];
    }

    public Dictionary(byte[] data, int[] firstChild, int[] nextSibling, int[] codes) {
        this.data = data;
        this.firstChild = firstChild;
        this.nextSibling = nextSibling;
        this.codes = codes;
    }

    /**
     * Follows the bytes of prefix down from the root node: the node reached after the last byte,
     * or 0 when some byte has no matching child (or nothing is loaded).
     */
    public int matchesAt(int root, byte[] prefix) {
        if (data == null) {
            return 0;
        }
        int node = root;
        for (byte b : prefix) {
            int child = firstChild[node];
            while (child != 0 && data[child] != b) {
                child = nextSibling[child];
            }
            if (child == 0) {
                return 0;
            }
            node = child;
        }
        return node;
    }
}
