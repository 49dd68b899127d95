package references;

/**
 * A bound method reference ({@code receiver::name}) built from Java code; same as
 * {@link BoundFunctionReference}, under the name the telematics code uses.
 */
public class MethodReference extends BoundFunctionReference {

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
