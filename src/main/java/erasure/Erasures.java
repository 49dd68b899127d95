package erasure;

import descriptors.TypeContext;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

/**
 * The bounds a raw type's argument is erased to, for one type parameter: an argument that may
 * not vary is projected as the parameter's built-in Nothing type.
 */
public final class Erasures {
    private final TypeContext context;

    private Erasures(TypeContext context) {
        this.context = context;
    }

    public static Erasures of(TypeContext context) {
        return new Erasures(context);
    }

    /** The invariant bound of an argument that may not vary: Nothing of the parameter's built-ins. */
    public SimpleType getUpperBound() {
        return DescriptorUtilsKt.getBuiltIns(context.parameter).getNothingType();
    }
}
