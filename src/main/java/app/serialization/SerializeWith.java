package app.serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation for specifying a custom serializer.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SerializeWith {

    /**
     * The default of the Serializer interface itself means no custom serializer was given.
     */
    Class with() default Serializer.class;
}
