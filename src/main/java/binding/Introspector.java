package binding;

/**
 * Resolves the descriptor of a type under the given settings.
 */
public interface Introspector {

    /** Returns the descriptor for the type. */
    Descriptor forType(TypeRef type, Config config);
}
