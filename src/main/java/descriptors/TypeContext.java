package descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

/**
 * The type parameter whose argument a raw Java type projects (kotlin-reflect's
 * RawProjectionComputer works on it), with the settings that choose the projection.
 */
public final class TypeContext {
    public final TypeParameterDescriptor parameter;

    public TypeContext(TypeParameterDescriptor parameter) {
        this.parameter = parameter;
    }

    /** The projection settings of {@link #parameter}. */
    public Config config() {
        return new Config(parameter.getVariance().getAllowsOutPosition());
    }

    /** Projection settings of one type parameter. */
    public static final class Config {
        /**
         * Whether the parameter's argument may vary (the parameter allows out position), so the
         * raw type's argument is out-projected or starred; when false the argument is the
         * invariant Nothing type.
         */
        public final boolean flexibleTypes;

        public Config(boolean flexibleTypes) {
            this.flexibleTypes = flexibleTypes;
        }
    }
}
