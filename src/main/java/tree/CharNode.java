package tree;

import java.util.List;

/**
 * One node of a character tree: the character reached at this depth, the entries that end
 * exactly here, and the child nodes for the entries that go on.
 */
public final class CharNode {
    public final char character;
    public final List complete;
    public final List children;

    public CharNode(char character, List complete, List children) {
        this.character = character;
        this.complete = complete;
        this.children = children;
    }

    @Override
    public String toString() {
        return "CharNode(" + this.character + ", complete=" + this.complete + ", children=" + this.children.size() + ")";
    }
}
