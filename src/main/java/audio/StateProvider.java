package audio;

import app.chunk.DataChunkable;

/**
 * Gives the current state as a chunk, ready to be stored or sent with the app's settings (the
 * voice manager gives its voice settings).
 */
public interface StateProvider {
    DataChunkable getState();
}
