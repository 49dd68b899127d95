package app.annotation;

import com.fasterxml.jackson.databind.util.Converter;
import com.fasterxml.jackson.databind.JsonSerializer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Defaults mean unset: Void.class for types, Converter.None for converters, JsonSerializer.None for
 * handlers, and the DEFAULT_ enum constants for include and typing.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SerializationBindings {
    Class as() default Void.class;

    Class contentAs() default Void.class;

    Class contentConverter() default Converter.None.class;

    Class contentUsing() default JsonSerializer.None.class;

    Class converter() default Converter.None.class;

    InclusionType include() default InclusionType.DEFAULT_INCLUSION;

    Class keyAs() default Void.class;

    Class keyUsing() default JsonSerializer.None.class;

    Class nullsUsing() default JsonSerializer.None.class;

    TypingMode typing() default TypingMode.DEFAULT_TYPING;

    Class using() default JsonSerializer.None.class;
}
