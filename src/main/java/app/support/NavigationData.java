/*
 * Pairs an argument key with a required non-null value, and exposes the key under three field
 * names. Equality compares the key by reference and the value with equals. hashCode combines the
 * two parts, so instances that are equal hash alike.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationData {
    public final ArgumentKey argument;
    /** Same as {@link #argument}. */
    public final ArgumentKey type;
    /** Same as {@link #argument}. */
    public final ArgumentKey kind;
    public final Object value;

    public NavigationData(ArgumentKey argument, Object value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.argument = argument;
        this.type = argument;
        this.kind = argument;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigationData)) {
            return false;
        }
        NavigationData other = (NavigationData) obj;
        // Keys are compared by identity, so two distinct ArgumentKey objects make the pairs
        // unequal even if their equals would match.
        if (this.argument != other.argument) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is the key hash times 31 plus the value hash; for example, key hash 2 and
        // value hash 5 give 67.
        int h = this.argument.hashCode() * 31;
        return this.value.hashCode() + h;
    }

    @Override
    public final String toString() {
        return "RichArgument(argument=" + this.argument + ", value=" + this.value + ")";
    }
}
