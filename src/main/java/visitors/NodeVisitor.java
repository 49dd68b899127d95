package visitors;

import spatial.TreeNode;

/**
 * Walks a spatial tree from its root, e.g. to test occluders or find the nearest segment.
 */
public interface NodeVisitor {
    void visit(TreeNode rootNode);
}
