package app.references;

/**
 * A Kotlin function reference bound to a receiver, under the name some callers use: the same as
 * {@link references.BoundFunctionReference}.
 */
public class BoundFunctionReference extends references.BoundFunctionReference {

    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
