package app.metadata;

import java.util.ArrayList;
import java.util.List;

/**
 * Kotlin metadata type table: the types a class's metadata refers to by index. When bit 1 of flags
 * is set, every type from firstNullable on is nullable (the table stores them as non-null to save
 * space).
 */
public final class TypeTable {
    public final List types;
    public final int flags;
    public final int firstNullable;

    public TypeTable(List types, int firstNullable) {
        this.types = types != null ? types : new ArrayList();
        this.firstNullable = firstNullable;
        this.flags = firstNullable >= 0 ? 1 : 0;
    }
}
