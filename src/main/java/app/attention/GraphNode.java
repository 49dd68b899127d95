/*
 * Immutable child-to-parent edge of the attention graph. Value equality over both fields lets the
 * manager's HashSet drop duplicate edges.
 */
package app.attention;

import kotlin.jvm.internal.Intrinsics;

public final class GraphNode {
    public final NotificationConsentType item;
    public final NotificationConsentType parent;

    public GraphNode(NotificationConsentType item, NotificationConsentType parent) {
        // Both ends must be non-null; the setup code marks a root with UNKNOWN as its parent
        // instead.
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.item = item;
        this.parent = parent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GraphNode)) {
            return false;
        }
        GraphNode graphNode = (GraphNode) obj;
        if (this.item == graphNode.item && this.parent == graphNode.parent) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes item hash times 31 plus parent hash, using the same two fields as equals, so
        // equal edges hash alike.
        return this.parent.hashCode() + (this.item.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "GraphNode(item=" + this.item + ", parent=" + this.parent + ")";
    }
}
