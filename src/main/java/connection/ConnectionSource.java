package connection;

/**
 * Where a store of kind 1 (app.storage.StoreBase) takes its data from. The store only keeps it;
 * the subclasses that read from it know its concrete type.
 */
public interface ConnectionSource {
}
