package app.annotation;

import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.KeyDeserializer;
import com.fasterxml.jackson.databind.util.Converter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A member left at its default counts as unset: Void.class for target types, Converter.None for
 * converters, and the None handler classes for using and keyUsing.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeBindings {
    Class as() default Void.class;

    Class builder() default Void.class;

    Class contentAs() default Void.class;

    Class contentConverter() default Converter.None.class;

    Class contentUsing() default JsonDeserializer.None.class;

    Class converter() default Converter.None.class;

    Class keyAs() default Void.class;

    Class keyUsing() default KeyDeserializer.None.class;

    Class using() default JsonDeserializer.None.class;
}
