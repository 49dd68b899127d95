/*
 * Enum of inclusion choices, where DEFAULT_INCLUSION is the unset default for
 * SerializationBindings.include.
 */
package app.annotation;

public enum InclusionType {
    ALWAYS,
    NON_NULL,
    NON_DEFAULT,
    NON_EMPTY,
    DEFAULT_INCLUSION;
    InclusionType() {}
}
