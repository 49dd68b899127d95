/*
 * Keys compare by both classes: equals needs the exact ClassPair class, and hashCode adds
 * ownerClass's hash to typeClass's hash times 31, so both fields must be non-null.
 */
package classkey;

/**
 * Key built from an owner class and a type class; plain keys made by of() use ClassPairMarker as the
 * owner.
 */
public final class ClassPair {
    public final Class ownerClass;
    public final Class typeClass;

    public ClassPair(Class ownerClass, Class typeClass) {
        this.ownerClass = ownerClass;
        this.typeClass = typeClass;
    }

    public static ClassPair of(Class type) {
        return new ClassPair(ClassPairMarker.class, type);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ClassPair.class != o.getClass()) return false;
        ClassPair other = (ClassPair) o;
        if (!typeClass.equals(other.typeClass)) return false;
        return ownerClass.equals(other.ownerClass);
    }

    @Override
    public final int hashCode() {
        int hash = typeClass.hashCode() * 31;
        return ownerClass.hashCode() + hash;
    }

    @Override
    public final String toString() {
        Class type = this.typeClass;
        Class owner = this.ownerClass;
        // of(String.class) prints "java.lang.String", while an owned pair prints "@", the owner's
        // name, a space and the type's name.
        if (owner == ClassPairMarker.class) {
            return type.getName();
        }
        return "@" + owner.getName() + " " + type.getName();
    }
}
