/*
 * Checks RouteTypeList, which is built from a server result chunk holding a "route.types" array
 * and looks up route types by numeric id. type() builds one entry with name, id, kind and waypoint
 * limit, and list() wraps entries the way the server result does before fromResult reads them. The
 * tests cover lookup, duplicate ids, a null id, round trips through toDataChunk, a null result and
 * the shared EMPTY list.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import app.chunk.DataChunk;

/** Route types offered by the server (fastest, shortest, ...), looked up by their id. */
public class RouteTypeListTest {

    private static DataChunk type(int id, String name) {
        DataChunk chunk = new DataChunk();
        chunk.put(name, "name");
        chunk.putInt(id, "identifier");
        chunk.putInt(0, "kind");
        chunk.putInt(5, "waypoint.limit");
        return chunk;
    }

    /**
     * Goes through fromResult, the path used for a server answer, rather than the plain
     * constructor.
     */
    private static RouteTypeList list(DataChunk... types) {
        DataChunk chunk = new DataChunk();
        chunk.putArray("route.types", types);
        return RouteTypeList.fromResult(chunk);
    }

    @Test
    public void routeTypeIsFoundById() {
        RouteTypeList types = list(type(1, "fastest"), type(4, "shortest"));

        assertEquals(2, types.size());
        assertEquals("shortest", types.findById(4).name);
        // Every entry built by type() has a waypoint limit of 5, so this shows that the numeric
        // field is read, not just the name.
        assertEquals(5, types.findById(1).waypointLimit);
    }

    @Test
    public void unknownOrMissingIdGivesNothingAndFirstMatchWins() {
        // Two entries share id 1; lookup returns the one listed first.
        RouteTypeList types = list(type(1, "fastest"), type(1, "duplicate"));

        assertNull(types.findById(7));
        // A null id gives null instead of throwing.
        assertNull(types.findById(null));
        assertEquals("fastest", types.findById(1).name);
    }

    @Test
    public void typesSurviveTheRoundTripAndNoResultGivesNoList() {
        RouteTypeList types = list(type(3, "eco"));

        // The list written by toDataChunk is read by the constructor directly, not by fromResult.
        RouteTypeList received = new RouteTypeList(types.toDataChunk());

        assertEquals("eco", received.findById(3).name);
        // With no result chunk, fromResult returns null instead of an empty list.
        assertNull(RouteTypeList.fromResult(null));
        assertSame(0, RouteTypeList.EMPTY.size());
    }
}
