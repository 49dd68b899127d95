package app.annotation;

import app.conversion.Converter;
import app.util5.RemindBeforeUnit;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Defaults mean unset: Void.class for types, Converter for converters, RemindBeforeUnit for
 * handlers, and the DEFAULT_ enum constants for include and typing.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SerializationBindings {
    Class as() default Void.class;

    Class contentAs() default Void.class;

    Class contentConverter() default Converter.class;

    Class contentUsing() default RemindBeforeUnit.class;

    Class converter() default Converter.class;

    InclusionType include() default InclusionType.DEFAULT_INCLUSION;

    Class keyAs() default Void.class;

    Class keyUsing() default RemindBeforeUnit.class;

    Class nullsUsing() default RemindBeforeUnit.class;

    TypingMode typing() default TypingMode.DEFAULT_TYPING;

    Class using() default RemindBeforeUnit.class;
}
