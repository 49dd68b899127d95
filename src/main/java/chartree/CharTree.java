package chartree;

import tree.CharNode;

/**
 * A character tree over a list of entries, built one character level at a time. The tree built
 * without a root keeps none; a tree over a root node keeps it.
 */
public final class CharTree {
    public final CharNode root;

    public CharTree() {
        this(null);
    }

    public CharTree(CharNode root) {
        this.root = root;
    }
}
