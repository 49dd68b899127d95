/*
 * Exposes the single DefaultValue instance as a constant to implementing types.
 */
package jvm;

public interface HasDefaults {
    public static final DefaultValue DEFAULT = DefaultValue.INSTANCE;
}
