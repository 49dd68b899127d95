/*
 * Value key for a coordinate with an importance flag and a priority, compared field by field so it
 * can be used as a key in maps and sets.
 */
package app.core2;

import geo.FixedCoordinate;
import parsing.ActionParser;

import java.util.Objects;

public final class LocationKey extends ActionParser {
    public final FixedCoordinate location;
    public final boolean important;
    public final int priority;

    public LocationKey(FixedCoordinate location, boolean important, int priority) {
        // A null location is rejected, so equals and hashCode never see one.
        if (location == null) {
            throw new IllegalArgumentException("Argument location must not be null.");
        } else {
            this.location = location;
            this.important = important;
            this.priority = priority;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Any object that is not a LocationKey, including null, compares unequal.
        if (other instanceof LocationKey) {
            LocationKey key = (LocationKey) other;
            boolean otherImportant = key.important;
            if (otherImportant != this.important) {
                return false;
            } else {
                int otherPriority = key.priority;
                if (otherPriority != this.priority) {
                    return false;
                } else {
                    if (Objects.equals(this.location, key.location)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Example: important true (Boolean hash 1231) and priority 2 give (1231 * 31 + 2) * 31 =
        // 1183053, and the location hash is added to that.
        int result = (Boolean.hashCode(this.important) * 31 + this.priority) * 31;
        return Objects.hashCode(this.location) + result;
    }

    @Override
    public final String toString() {
        int index = 0;
        Boolean importantValue = this.important;
        Integer priorityValue = this.priority;
        Object[] values = new Object[]{this.location, importantValue, priorityValue};
        String[] names;
        // Field labels come from the fixed "a;b;c" list and are paired by index with the values,
        // giving LocationKey[a=<location>, b=true, c=2].
        if ("a;b;c".length() == 0) {
            names = new String[0];
        } else {
            names = "a;b;c".split(";");
        }

        StringBuilder builder = new StringBuilder();
        builder.append(LocationKey.class.getSimpleName());
        builder.append("[");

        for (; index < names.length; ++index) {
            builder.append(names[index]);
            builder.append("=");
            builder.append(values[index]);
            // No separator follows the last field.
            if (index != names.length - 1) {
                builder.append(", ");
            }
        }

        builder.append("]");
        return builder.toString();
    }
}
