/*
 * Immutable pair of strings; the name must be non-null, while the value may be null.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

public final class NamedValue {
    public final String value;
    public final String name;

    public NamedValue(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "name");
        this.name = str;
        this.value = str2;
    }
}
