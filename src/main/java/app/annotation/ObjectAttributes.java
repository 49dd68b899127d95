/*
 * Runtime-retained annotation holding Jackson JsonAppend attributes and properties, both empty by
 * default, plus a prepend flag that defaults to false.
 */
package app.annotation;

import com.fasterxml.jackson.databind.annotation.JsonAppend;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ObjectAttributes {
    JsonAppend.Attr[] attrs() default {};

    boolean prepend() default false;

    JsonAppend.Prop[] props() default {};
}
