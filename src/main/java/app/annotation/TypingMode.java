/*
 * Enum of typing modes, where DEFAULT_TYPING is the unset default for
 * SerializationBindings.typing.
 */
package app.annotation;

public enum TypingMode {
    DYNAMIC,
    STATIC,
    DEFAULT_TYPING;
    TypingMode() {}
}
