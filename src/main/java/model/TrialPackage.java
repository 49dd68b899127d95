package model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

/**
 * The trial offer shown before a trial registration: the chunk it was read from and the
 * confirmation message (blank or null when the trial needs no confirmation).
 */
public final class TrialPackage implements DataChunkable {
    private final DataChunk chunk;
    public final String message;

    public TrialPackage(DataChunk chunk) {
        this.chunk = chunk;
        Object value = chunk != null ? chunk.values.get("message") : null;
        this.message = value instanceof String ? (String) value : null;
    }

    /** The message to confirm before registering, or null. */
    public String getMessage() {
        return message;
    }

    @Override
    public DataChunk toDataChunk() {
        DataChunk out = new DataChunk();
        if (chunk != null) {
            out.values.putAll(chunk.values);
        }
        return out;
    }
}
