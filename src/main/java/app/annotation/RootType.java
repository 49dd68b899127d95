/*
 * Runtime-retained annotation with one required Class member, which can be read by reflection.
 */
package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RootType {
    Class value();
}
