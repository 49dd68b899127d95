/*
 * Keeps a cue's chunk as it was read and returns that same instance when written back.
 */
package app.model;

import app.chunk.DataChunk;

public final class RawCueData implements NavigationCueData {
    public final DataChunk chunk;

    public RawCueData(DataChunk c) {
        chunk = c;
    }

    @Override
    public DataChunk toDataChunk() {
        return chunk;
    }
}
