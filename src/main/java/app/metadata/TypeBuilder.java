package app.metadata;

import java.util.List;

/**
 * Mutable copy of a TypeProto (see TypeProto.builder).
 */
public final class TypeBuilder {
    public int flags;
    public boolean nullable;
    public int className;
    public List arguments;

    public TypeProto build() {
        return new TypeProto(this.flags, this.nullable, this.className, this.arguments);
    }
}
