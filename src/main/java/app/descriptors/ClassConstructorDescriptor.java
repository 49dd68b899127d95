package app.descriptors;

/**
 * Joins both supertypes and declares no members of its own.
 */
public interface ClassConstructorDescriptor extends kg.d_2, Xg.m {
}
