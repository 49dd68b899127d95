package scopes;

import java.util.Arrays;

/** Several scopes chained under a debug name, searched in order. */
public final class NodeGroup implements PoiList {
    public final String debugName;
    public final PoiList[] members;

    public NodeGroup(String debugName, PoiList[] members) {
        this.debugName = debugName;
        this.members = members;
    }

    @Override
    public String toString() {
        return this.debugName + Arrays.toString(this.members);
    }
}
