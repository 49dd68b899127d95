package binding;

/**
 * A reference to a type that descriptors are resolved for (UiComponents.resolveEntry).
 */
public class TypeRef {

    /** The raw class of the type. */
    public final Class rawClass;

    public TypeRef(Class rawClass) {
        this.rawClass = rawClass;
    }
}
