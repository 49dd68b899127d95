/*
 * Declares no members of its own, so implementers only need the DataChunk conversion inherited
 * from DataChunkable.
 */
package app.model;

import app.chunk.DataChunkable;

public interface RouteSettings
extends DataChunkable {
}
