/*
 * An immutable label text paired with an optional style name, compared and hashed by both values
 * so it can serve as a map key or set element.
 */
package app.map.render;

import debug.DebugFormat;
import kotlin.jvm.internal.Intrinsics;

public final class LabelAndStyle {
    public final String label;

    public final String style;

    public LabelAndStyle(String label, String style) {
        this.label = label;
        this.style = style;
    }

    @Override
     public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj instanceof LabelAndStyle ) {
            LabelAndStyle favSuggestion = (LabelAndStyle)obj;
            final String objLabel = favSuggestion.label;
            // Intrinsics.areEqual treats two nulls as equal, so equals tolerates a null label or
            // style.
            return ((Intrinsics.areEqual(label, objLabel)) && (Intrinsics.areEqual(style, favSuggestion.style)));
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
       // label is dereferenced directly, so hashing requires a non-null label, while a null style
       // adds 0. For example, label "a" with a null style gives 97 * 31 = 3007.
       int hash = label.hashCode() * 31;
       String styleValue = style;
       return styleValue == null ? hash : hash + styleValue.hashCode();
    }

    @Override
    public final String toString() {
       StringBuilder builder = new StringBuilder("LabelAndStyle(label=");
       builder.append(label);
       builder.append(", style=");
       String styleValue = style;
       return DebugFormat.finish(builder, styleValue, ")");
    }
}
