/*
 * Runtime-retained annotation naming a builder's build method and setter prefix, which default to
 * build and with when not given.
 */
package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// ============================================================
// @BuilderConfig - Builder配置
// ============================================================
@Retention(RetentionPolicy.RUNTIME)
public @interface BuilderConfig {
    String buildMethodName() default "build";

    String withPrefix() default "with";
}
