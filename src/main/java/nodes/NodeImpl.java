package nodes;

import direction.Direction;

/** The plain node: a chain link with nothing beyond the base fields. */
public class NodeImpl extends Node {
    public NodeImpl(Direction direction) {
        super(direction);
    }
}
