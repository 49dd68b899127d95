/*
 * Checks the rules TileId enforces when it is built, and its round trip through a DataChunk. The
 * level must lie between 1 and 16, the code may not set bits its level does not allow, and equal
 * codes on different levels make different tiles.
 */
package app.geo.tiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.chunk.DataChunk;

import org.junit.Test;

/** Map tile keys: a code must be aligned to its level, and a key survives the server chunk form. */
public class TileIdTest {

    @Test
    public void tileKeyComesBackFromItsChunk() {
        TileId tile = new TileId(0x12305000, (byte) 12);

        DataChunk chunk = tile.toDataChunk();

        assertEquals(tile, new TileId(chunk));
    }

    @Test
    public void codeWithBitsBelowTheLevelIsRefused() {
        // These cases agree with the code being read as two 16-bit halves that may each use only
        // their top level bits. 0x10001000 sets the top nibble of both halves and passes at level
        // 4, 0x00010000 sets the lowest bit of the upper half and fails, and at level 16 every bit
        // is allowed.
        assertThrows(IllegalArgumentException.class, () -> new TileId(0x00010000, (byte) 4));
        assertThrows(IllegalArgumentException.class, () -> new TileId(0x00000001, (byte) 15));
        new TileId(0x10001000, (byte) 4);
        new TileId(0x00010001, (byte) 16);
    }

    @Test
    public void levelOutsideOneToSixteenIsRefused() {
        assertThrows(IllegalArgumentException.class, () -> new TileId(0, (byte) 0));
        assertThrows(IllegalArgumentException.class, () -> new TileId(0, (byte) 17));
    }

    @Test
    public void sameCodeOnAnotherLevelIsAnotherTile() {
        assertEquals(false, new TileId(0, (byte) 3).equals(new TileId(0, (byte) 4)));
    }
}
