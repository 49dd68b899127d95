package binding;

/**
 * The resolved description of a type: the type it describes.
 */
public class Descriptor {

    /** The type this descriptor describes. */
    public final TypeRef type;

    public Descriptor(TypeRef type) {
        this.type = type;
    }
}
