package app.media;

/**
 * Marks the map tile task dispatcher, the object that the dependency container hands out as the
 * tile task handler and task source. Users reach its managers through the concrete class.
 */
public interface DataChunk {
}
