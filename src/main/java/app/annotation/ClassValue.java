/*
 * Runtime-retained annotation carrying one required Class value, which can be read through
 * reflection.
 */
package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ClassValue {
    Class value();
}
