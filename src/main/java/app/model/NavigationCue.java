/*
 * A navigation cue at an index and distance whose type code picks which NavigationCueData class
 * parses the nested "data" chunk. toDataChunk writes the same keys back.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import java.util.TreeMap;

public final class NavigationCue implements DataChunkable {
    public final int index;
    public final float distance;
    public final short type;
    public final NavigationCueData data;

    public final Boolean join;

    /**
     * index, distance and type are unboxed, so each key must be present with exactly an Integer,
     * Float and Short value, or the constructor throws.
     */
    public NavigationCue(DataChunk c) {
        TreeMap values = c.values;

        index = (Integer) values.get("index");
        distance = (Float) values.get("distance");
        type = (Short) values.get("type");
        DataChunk temp = (DataChunk) values.get("data");

        // Types 1 to 4 each get a dedicated payload class. Any other code keeps the raw chunk in
        // RawCueData so it is written back unchanged.
        switch (type) {
            case 1:
                data = new LanesInfo(temp);
                break;
            case 2:
                data = new TurnCue(temp);
                break;
            case 3:
                data = new Waypoint(temp);
                break;
            case 4:
                data = new PublicTransportOrder(temp);
                break;
            default:
                data = new RawCueData(temp);
                break;
        }

        join = (Boolean) values.get("join");
    }

    @Override
    public DataChunk toDataChunk() {
        DataChunk dc = new DataChunk();
        dc.putInt(index, "index");
        dc.putFloat("distance", distance);
        dc.putShort("type", type);
        dc.putChunkable("data", data);
        // join is optional and is written straight into the value map only when set.
        if (join != null) {
            dc.values.put("join", join);
        }
        return dc;
    }

    @Override
    public String toString() {
        return "NavigationCue [index="
                + index
                + ", distance="
                + distance
                + ", type="
                + type
                + ", data="
                + data
                + "]";
    }
}
