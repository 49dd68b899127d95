package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Retained at runtime; every member defaults to empty arrays or false, so a bare use sets nothing.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ObjectAttributes {
    CacheConfig[] attrs() default {};

    boolean prepend() default false;

    AgreementsData[] props() default {};
}
