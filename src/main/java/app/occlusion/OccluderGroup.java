/*
 * Holds a count and a raw list by reference, with no check that the two agree.
 */
package app.occlusion;

import java.util.List;

public final class OccluderGroup {
    public final int count;
    public final List items;

    public OccluderGroup(int i, List items) {
        this.count = i;
        this.items = items;
    }
}
