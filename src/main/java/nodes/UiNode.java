package nodes;

import java.util.Comparator;

/**
 * A node of a laid-out UI tree as the accessibility order sees it: its z-index and the order in
 * which its parent placed it.
 */
public class UiNode {
    /** Lower z-index first; nodes at the same z-index in the order they were placed. */
    public static final Comparator<UiNode> ORDER = new Comparator<UiNode>() {
        @Override
        public int compare(UiNode a, UiNode b) {
            int byZ = Float.compare(a.zIndex, b.zIndex);
            return byZ != 0 ? byZ : Integer.compare(a.placeOrder, b.placeOrder);
        }
    };

    public float zIndex;
    public int placeOrder;

    public UiNode(float zIndex, int placeOrder) {
        this.zIndex = zIndex;
        this.placeOrder = placeOrder;
    }
}
