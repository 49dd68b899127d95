package spatial;

import visitors.NodeVisitor;

/** A visitor that searches a {@link SpatialTree} (for example for the segments near a point). */
public interface SpatialQuery extends NodeVisitor {
}
