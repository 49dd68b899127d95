package app.chunk;

/**
 * A value that can write itself into a DataChunk, the key-value tree the app exchanges with its
 * servers and keeps in its caches. Types that read themselves back take the chunk in a
 * constructor.
 */
public interface DataChunkable {
    DataChunk toDataChunk();
}
