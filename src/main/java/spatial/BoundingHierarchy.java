package spatial;

import visitors.NodeVisitor;

/**
 * A bounding volume hierarchy over a polyline: a tree of {@link TreeNode}s whose root encloses the
 * whole line. Visitors start at the root and descend only into nodes whose bounds they need.
 */
public final class BoundingHierarchy implements SpatialTree {
    /** The top node; null for a polyline without segments. */
    public final TreeNode root;

    public BoundingHierarchy(TreeNode root) {
        this.root = root;
    }

    /** Hands the root to the visitor; an empty hierarchy visits nothing. */
    public void visit(NodeVisitor visitor) {
        if (this.root != null) {
            visitor.visit(this.root);
        }
    }
}
