/*
 * Represents an array whose element type is itself generic, comparing and hashing by that element
 * type alone.
 */
package app.util7;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

/** A Java generic array type over the given element type, as kotlin-stdlib's GenericArrayTypeImpl. */
public final class GenericArrayTypeImpl implements GenericArrayType {
    private final Type elementType;

    public GenericArrayTypeImpl(Type elementType) {
        this.elementType = elementType;
    }

    @Override
    public Type getGenericComponentType() {
        return this.elementType;
    }

    @Override
    public String getTypeName() {
        // An element named java.util.List<java.lang.String> yields
        // java.util.List<java.lang.String>[].
        return this.elementType.getTypeName() + "[]";
    }

    @Override
    public boolean equals(Object other) {
        // Any GenericArrayType implementation is accepted, so this compares equal to another
        // implementation's array type over an equal element.
        return other instanceof GenericArrayType && this.elementType.equals(((GenericArrayType) other).getGenericComponentType());
    }

    @Override
    public int hashCode() {
        return this.elementType.hashCode();
    }

    @Override
    public String toString() {
        return getTypeName();
    }
}
