/*
 * A value pair of a code and a group with equality, hashing and a debug string; equals and
 * hashCode both use exactly these two fields, so equal instances hash alike.
 */
package app.analytics2;

import debug.DebugFormat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EventContextData {
    @NotNull
    public final String code;
    @NotNull
    public final String group;

    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder("FirebaseEventContextData(code=");
        builder.append(this.code);
        builder.append(", group=");

        // The debug text always ends with a fixed maxOccurrences=1, which is not a field.
        return DebugFormat.finish(builder, this.group, ", maxOccurrences=1)");
    }

    public int hashCode() {
        // Integer.hashCode(1) is just 1, added to the combined hash of code and group.
        return Integer.hashCode(1) + strings.StringUtils.combineHash(this.code.hashCode() * 31, 31, this.group);
    }

    public boolean equals(@Nullable Object other) {
        boolean same = true;
        if (this == other) {
            return true;
        } else if (!(other instanceof EventContextData)) {
            return false;
        } else {
            EventContextData otherData = (EventContextData) other;
            if (!this.code.equals(otherData.code)) {
                same = false;
            } else if (!this.group.equals(otherData.group)) {
                same = false;
            }

            return same;
        }
    }

    public EventContextData(@NotNull String code, @NotNull String group) {
        super();
        this.code = code;
        this.group = group;
    }

}
