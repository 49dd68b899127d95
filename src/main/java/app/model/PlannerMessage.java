/*
 * Packs four message layouts into one class, chosen by kind, and reuses the three untyped fields
 * primary, secondary and tertiary for all of them. Kind 0 holds a type name, a VersionDigest and a
 * resource code name. Kind 1 holds a name, a RouteRequest and a sent time. Kind 2 holds an Icon2
 * array with selection and highlight icons. Kind 3 holds two byte arrays plus a map from integer
 * keys to positions. Callers must cast the fields according to kind.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.chunk.Icon2;
import app.ui.UiUtils;
import app.util.DebugFormat;
import app.util.ViewUtils;
import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public final class PlannerMessage implements DataChunkable {

    public final int kind;

    public final Object tertiary;
    public final Object secondary;
    public final Serializable primary;

    public PlannerMessage(String name, VersionDigest responseDataHash, String statsPrefix) {

        kind = 0;

        // A null name throws NullPointerException here, before any field is assigned.
        if (name == null) throw null;

        primary = name;
        tertiary = responseDataHash;
        secondary = statsPrefix;
    }

    @Override
    public final DataChunk toDataChunk() {

        switch (kind) {

            case 0: {

                DataChunk chunk = new DataChunk();
                chunk.putValue((String) primary, "type");
                chunk.putChunk("hash", (VersionDigest) tertiary);
                chunk.putValue((String) secondary, "resource.code.name");

                // copy
                DataChunk copy = new DataChunk();
                // The chunk returned is a new DataChunk that holds the same entries as the one
                // filled above.
                copy.values.putAll(chunk.values);

                return copy;
            }

            case 1: {

                DataChunk chunk = new DataChunk();
                chunk.putValue((String) primary, "name");
                chunk.putChunk("route.decl", (RouteRequest) secondary);
                // The sent time is stored as epoch milliseconds, and the chunk constructor turns
                // it back into a Date.
                chunk.putLong(((Date) tertiary).getTime(), "sent.time");

                return chunk;
            }

            case 2: {

                DataChunk chunk = new DataChunk();
                chunk.putChunkArray("icons", (Icon2[]) primary);
                chunk.putChunk("selection", (Icon2) secondary);
                chunk.putChunk("highlight", (Icon2) tertiary);

                return chunk;
            }

            default: {

                DataChunk chunk = new DataChunk();

                chunk.putValue((byte[]) primary, "along");
                chunk.putValue((byte[]) secondary, "against");

                // The map's values must be exactly 0 to n-1, each used once. A negative value, or
                // a value of n or more, throws ArrayIndexOutOfBoundsException, and a missing value
                // leaves 0 in that slot.
                HashMap<Integer, Integer> indices = (HashMap<Integer, Integer>) tertiary;
                int n = indices.size();
                int[] sorted = new int[n];

                // keys ordered by their mapped position
                for (Map.Entry<Integer, Integer> entry : indices.entrySet()) {

                    sorted[entry.getValue()] = entry.getKey();
                }

                // Written as a varint count followed by the keys in position order; for {7=1, 4=0}
                // the values written are 2, 4, 7.
                ByteArrayOutputStream out = new ByteArrayOutputStream();

                ViewUtils.writeVarInt(out, n);

                for (int i = 0; i < n; ++i) {

                    ViewUtils.writeVarInt(out, sorted[i]);
                }

                chunk.putValue(out.toByteArray(), "indices");

                return chunk;
            }
        }
    }

    @Override
    public String toString() {

        switch (kind) {

            default: {

                return super.toString();
            }

            case 1: {

                // String concatenation turns a null route or time into "null" instead of throwing.
                String routeDeclaration = "" + (RouteRequest) secondary;
                String sentTime = "" + (Date) tertiary;

                StringBuilder sb = new StringBuilder("WebplannerRouteDeclaration [name=");

                UiUtils.appendAll(sb, (String) primary, ", routeDeclaration=", routeDeclaration, ", sentTime=");

                return DebugFormat.finish(sb, sentTime, "]");
            }
        }
    }

    public PlannerMessage(DataChunk chunk, int kind) {

        this.kind = kind;

        TreeMap<String, Object> values = chunk.values;

        switch (kind) {

            // The default branch decodes the route layout of kind 1. The sent time must be
            // present, because unboxing a missing value throws NullPointerException.
            default: {

                primary = (String) values.get("name");
                secondary = new RouteRequest((DataChunk) values.get("route.decl"));
                tertiary = new Date((Long) values.get("sent.time"));

                return;
            }

            case 2: {

                DataChunk[] icons = (DataChunk[]) values.get("icons");
                int n = icons.length;
                Icon2[] decoded = new Icon2[n];
                for (int i = 0; i < n; ++i) decoded[i] = new Icon2(icons[i]);
                primary = decoded;

                secondary = new Icon2((DataChunk) values.get("selection"));
                tertiary = new Icon2((DataChunk) values.get("highlight"));

                return;
            }

            case 3: {

                byte[] along = (byte[]) values.get("along");
                primary = along;

                byte[] against = (byte[]) values.get("against");
                secondary = against;

                byte[] indices = (byte[]) values.get("indices");

                // Every readVarInt call gets the same one-element array, so its contents carry
                // over from the count read to each key read.
                int[] eof = new int[1];

                int n = ViewUtils.readVarInt(indices, eof);
                int[] sorted = new int[n];
                for (int i = 0; i < n; ++i) sorted[i] = ViewUtils.readVarInt(indices, eof);

                // Rebuilds the map by inverting the decoded order, so keys 4, 7 become {4=0, 7=1};
                // if a key repeats, its last position wins.
                HashMap<Integer, Integer> decoded = new HashMap<>();
                for (int i = 0; i < n; ++i) decoded.put(sorted[i], i);
                tertiary = decoded;

                return;
            }
        }
    }
}
