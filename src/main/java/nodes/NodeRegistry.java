package nodes;

/** Holds the node being laid out right now (null outside a layout pass). */
public final class NodeRegistry {
    public static final NodeRegistry INSTANCE = new NodeRegistry();
    private final ThreadLocal<Node> current = new ThreadLocal<>();

    private NodeRegistry() {}

    public Node current() {
        return current.get();
    }

    public void setCurrent(Node node) {
        if (node == null) current.remove(); else current.set(node);
    }
}
