package nodes;

import direction.Direction;

/**
 * A link in a chain of layout nodes: its layout direction, its kind (0 = plain, 1 = child) and the
 * next node in the chain.
 */
public class Node {
    public final Direction direction;
    public int kind;
    public Node next;

    public Node(Direction direction) {
        this.direction = direction;
    }

    /** Number of nodes from this one to the end of the chain. */
    public final int chainLength() {
        int n = 0;
        for (Node x = this; x != null; x = x.next) n++;
        return n;
    }
}
