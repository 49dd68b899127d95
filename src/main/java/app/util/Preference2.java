/*
 * Immutable key with an optional Long value, compared on both fields. equals handles null keys,
 * but hashCode dereferences key and would throw NullPointerException on one.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

public final class Preference2 {
    public final String key;
    public final Long value;

    public Preference2(String str, Long l) {
        this.key = str;
        this.value = l;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Preference2)) {
            return false;
        }
        Preference2 preference = (Preference2) obj;
        if (!Intrinsics.areEqual(this.key, preference.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, preference.value)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.key.hashCode() * 31;
        Long l = this.value;
        // A null value adds 0. For example, key hash h with no value gives 31h.
        return hashCode + (l != null ? l.hashCode() : 0);
    }

    public final String toString() {
        return "Preference(key=" + this.key + ", value=" + this.value + ')';
    }
}
