package app.tiles;

/**
 * Marks the source of map tile tasks. The dependency container hands out the TaskDispatcher
 * under this type; users reach its task managers through the concrete class.
 */
public interface TaskSource {
}
