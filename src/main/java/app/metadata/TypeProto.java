package app.metadata;

import java.util.Collections;
import java.util.List;

/**
 * One type of a Kotlin metadata type table: the class it names (an index into the name table),
 * its type arguments and whether it is nullable (bit 2 of flags).
 */
public final class TypeProto {
    public final int flags;
    public final boolean nullable;
    public final int className;
    public final List arguments;

    public TypeProto(int flags, boolean nullable, int className, List arguments) {
        this.flags = flags;
        this.nullable = nullable;
        this.className = className;
        this.arguments = arguments != null ? arguments : Collections.emptyList();
    }

    /** A builder holding a copy of type's fields. */
    public static TypeBuilder builder(TypeProto type) {
        TypeBuilder builder = new TypeBuilder();
        builder.flags = type.flags;
        builder.nullable = type.nullable;
        builder.className = type.className;
        builder.arguments = type.arguments;
        return builder;
    }

    /** Whether every required field is set: a type must name a class. */
    public boolean isInitialized() {
        return this.className >= 0;
    }
}
