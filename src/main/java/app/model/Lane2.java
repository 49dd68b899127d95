/*
 * Holds one lane, read from and written back to a DataChunk under the keys left, right, allow,
 * prefer, disabled and text. The optional Short and Boolean fields stay null when their key is
 * absent, and getAllow and isDisabled turn that null into zero or false.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.chunk.DataMap;

/**
 * Lane definition
 *
 */
public final class Lane2 implements DataChunkable {
    public final byte left;
    public final byte right;
    public final Short allow;
    public final Short prefer;
    public final Boolean disabled;
    public final String text;

    /**
     * left and right are unboxed into primitive bytes, so the chunk must hold both as Byte values;
     * the other four keys may be missing and then leave their field null.
     */
    public Lane2(DataChunk data) {
        this.left = (Byte) data.map.get("left");
        this.right = (Byte) data.map.get("right");
        this.allow = (Short) data.map.get("allow");
        this.prefer = (Short) data.map.get("prefer");
        this.disabled = (Boolean) data.map.get("disabled");
        this.text = (String) data.map.get("text");
    }

    public short getAllow() {
        return allow == null ? 0 : allow;
    }

    public boolean isDisabled() {
        return disabled != null && disabled;
    }

    /**
     * True when the route prefers this lane, that is a non-zero prefer value is present. The lane
     * image then gets the main-direction marker.
     */
    public boolean isMainDirection() {
        return prefer != null && prefer != 0;
    }

    // DataChunkable
    public DataChunk toDataChunk() {
        DataChunk data = new DataChunk();
        data.putByte("left", left);
        data.putByte("right", right);
        DataMap parms = data.map;
        // Optional values are written only when set, so a field that was null stays absent in the
        // chunk and reads back as null.
        if (allow != null)
            parms.put("allow", allow);
        if (prefer != null)
            parms.put("prefer", prefer);
        if (disabled != null)
            parms.put("disabled", disabled);
        data.putValue(text, "text");
        return data;
    }

    /**
     * With left 1, right 2 and every optional value null this yields "Lane [|1 2|, a=0]"; allow is
     * always shown through getAllow, while prefer, the disabled marker and text appear only when
     * present.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("Lane [|");
        sb.append(left);
        sb.append(' ');
        sb.append(right);
        sb.append("|, a=");
        sb.append(getAllow());
        if (prefer != null) {
            sb.append(", p=");
            sb.append(prefer);
        }
        if (isDisabled()) {
            sb.append(", [X]");
        }
        if (text != null) {
            sb.append(", <");
            sb.append(text);
            sb.append('>');
        }
        sb.append(']');

        return sb.toString();
    }
}
