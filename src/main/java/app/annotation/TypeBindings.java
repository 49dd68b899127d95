package app.annotation;

import app.conversion.Converter;
import app.util5.ActivityBindingBase;
import app.util5.DefaultKeyHandler;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A member left at its default counts as unset: Void.class for target types, Converter for
 * converters, and the handler base classes for using and keyUsing.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeBindings {
    Class as() default Void.class;

    Class builder() default Void.class;

    Class contentAs() default Void.class;

    Class contentConverter() default Converter.class;

    Class contentUsing() default ActivityBindingBase.class;

    Class converter() default Converter.class;

    Class keyAs() default Void.class;

    Class keyUsing() default DefaultKeyHandler.class;

    Class using() default ActivityBindingBase.class;
}
