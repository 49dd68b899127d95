package types;

import descriptors.TypeContext;
import jvm.typemapping.JavaTypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;

/** Projections of a raw type's arguments that are not computed from bounds. */
public final class ProjectionFactory {
    private ProjectionFactory() {
    }

    /** The star projection of the context's type parameter; the attributes do not change it. */
    public static TypeProjection starOf(TypeContext context, JavaTypeAttributes attributes) {
        return TypeUtils.makeStarProjection(context.parameter);
    }
}
