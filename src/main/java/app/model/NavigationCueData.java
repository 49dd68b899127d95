/*
 * Common type for the per-type payloads that NavigationCue builds and writes.
 */
package app.model;

import app.chunk.DataChunkable;

public interface NavigationCueData extends DataChunkable {}
