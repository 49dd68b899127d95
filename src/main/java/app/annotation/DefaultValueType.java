/*
 * Runtime-retained annotation holding one Class, which falls back to PackageGroup when not given.
 */
package app.annotation;

import app.util5.PackageGroup;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DefaultValueType {
    Class value() default PackageGroup.class;
}
