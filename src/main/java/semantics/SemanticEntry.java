package semantics;

import nodes.UiNode;

/**
 * One entry of the accessibility (semantics) tree: the UI node it describes and its id, which
 * breaks ties when entries are sorted.
 */
public final class SemanticEntry {
    public final UiNode node;
    public final int id;

    public SemanticEntry(UiNode node, int id) {
        this.node = node;
        this.id = id;
    }
}
