/*
 * Wraps an array of lanes and a breakpoint value read from a DataChunk, turning each nested lane
 * chunk into a Lane2, and writes them back with putChunkArray and putFloat.
 */
package app.model;

import app.chunk.DataChunk;

public final class LanesInfo implements NavigationCueData {
    public final Lane2[] lanes;
    public final float breakpoint;

    /**
     * Both keys are required: a missing lanes array fails at its length, and a missing breakpoint
     * fails when unboxed to float.
     */
    public LanesInfo(DataChunk data) {
        DataChunk[] lanesArr = (DataChunk[]) data.map.get("lanes");
        final int n = lanesArr.length;
        Lane2[] l = new Lane2[n];
        for (int i = 0; i < n; ++i)
            l[i] = new Lane2(lanesArr[i]);
        this.lanes = l;
        this.breakpoint = (Float) data.map.get("breakpoint");
    }

    // DataChunkable
    public DataChunk toDataChunk() {
        DataChunk data = new DataChunk();
        data.putChunkArray("lanes", lanes);
        data.putFloat("breakpoint", breakpoint);
        return data;
    }

    public String toString() {
        // n is the last index, so the loop closes the bracket after the last lane instead of
        // adding a separator; an empty array gives "[]".
        final int n = lanes.length - 1;
        if (n == -1)
            return "[]";
        StringBuffer sb = new StringBuffer();
        sb.append('[');
        for (int i = 0; ; i++) {
            sb.append(lanes[i]);
            if (i == n)
                return sb.append(']').toString();
            sb.append(", ");
        }
    }

}
