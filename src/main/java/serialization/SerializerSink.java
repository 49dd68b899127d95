package serialization;

/**
 * Where a store of kind 1 (app.storage.StoreBase) writes what it serializes. The store only keeps
 * it; the subclasses that write to it know its concrete type.
 */
public interface SerializerSink {
}
