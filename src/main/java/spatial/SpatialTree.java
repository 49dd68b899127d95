package spatial;

import visitors.NodeVisitor;

/**
 * A tree of bounding boxes over route geometry that visitors descend (BoundingHierarchy is one).
 * A query is a visitor that collects what it finds.
 */
public interface SpatialTree {
    /** Hands the root to the visitor; an empty tree visits nothing. */
    void visit(NodeVisitor visitor);

    /** Runs a query over the tree. */
    default void query(SpatialQuery query) {
        visit(query);
    }
}
