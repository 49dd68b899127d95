/*
 * Holds a generic class application and reports it through the java.lang.reflect.ParameterizedType
 * contract. The argument list is copied into an array once in the constructor, and
 * getActualTypeArguments hands out a clone, so callers cannot change the stored arguments.
 * Equality and hashing combine raw class, owner and arguments, and getTypeName builds the text
 * that toString also returns.
 */
package app.util7;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

/**
 * A Java parameterized type built from a Kotlin type: the raw class, its owner (null for a
 * top-level class) and the actual type arguments, as kotlin-reflect's ParameterizedTypeImpl.
 */
public final class ParameterizedTypeImpl implements ParameterizedType {
    private final Class<?> rawType;
    private final Type ownerType;
    private final Type[] typeArguments;

    public ParameterizedTypeImpl(Class<?> rawType, Type ownerType, List<? extends Type> typeArguments) {
        this.rawType = rawType;
        this.ownerType = ownerType;
        this.typeArguments = typeArguments.toArray(new Type[0]);
    }

    @Override
    public Type getRawType() {
        return this.rawType;
    }

    @Override
    public Type getOwnerType() {
        return this.ownerType;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return this.typeArguments.clone();
    }

    /** Like Class.getTypeName: owner$Simple&lt;A, B&gt; for nested types, the name otherwise. */
    @Override
    public String getTypeName() {
        StringBuilder sb = new StringBuilder();
        if (this.ownerType != null) {
            // Example: owner Map, raw Entry and arguments String and Integer give
            // java.util.Map$Entry<java.lang.String, java.lang.Integer>.
            sb.append(this.ownerType.getTypeName()).append('$').append(this.rawType.getSimpleName());
        } else {
            sb.append(this.rawType.getName());
        }
        // With no arguments the angle brackets are left out, giving just the name.
        if (this.typeArguments.length > 0) {
            sb.append('<');
            for (int i = 0; i < this.typeArguments.length; i++) {
                if (i > 0) {
                    sb.append(", ");
                }
                sb.append(this.typeArguments[i].getTypeName());
            }
            sb.append('>');
        }
        return sb.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ParameterizedType)) {
            return false;
        }
        ParameterizedType that = (ParameterizedType) other;
        // Owner goes through Objects.equals because top-level types carry a null owner; arguments
        // compare element by element, order included.
        return this.rawType.equals(that.getRawType())
                && java.util.Objects.equals(this.ownerType, that.getOwnerType())
                && Arrays.equals(this.typeArguments, that.getActualTypeArguments());
    }

    @Override
    public int hashCode() {
        // XOR of the three hashes keeps equal instances hashing equally; Objects.hashCode maps a
        // null owner to 0.
        return this.rawType.hashCode() ^ java.util.Objects.hashCode(this.ownerType) ^ Arrays.hashCode(this.typeArguments);
    }

    @Override
    public String toString() {
        return getTypeName();
    }
}
