package reflect;

/**
 * Marks the callers that carry a bound receiver (the bound constructor, method and field callers),
 * as kotlin-reflect's BoundCaller does; it declares no members.
 */
public interface Invocable {
}
