/*
 * Session counters and running totals, written to a chunk while holding the instance lock. Writers
 * that lock the same object therefore never see a half-updated set of five values.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

public final class SessionStats implements DataChunkable {
    public int sessionCount, sessionInput, sessionOutput;
    public long totalInput, totalOutput;

    @Override
    public synchronized DataChunk toDataChunk() {
        DataChunk dc = new DataChunk();
        dc.putInt(sessionCount, "session.count");
        dc.putInt(sessionInput, "session.input");
        dc.putInt(sessionOutput, "session.output");
        dc.putLong(totalInput, "total.input");
        dc.putLong(totalOutput, "total.output");
        return dc;
    }
}
