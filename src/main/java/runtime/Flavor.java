package runtime;

import java.util.Objects;

/**
 * A key joined from two parts ({@code left}, {@code right}): equal when both parts are equal,
 * so items with the same key but different extra keys stay apart.
 */
public final class Flavor {

    public final Object left;
    public final Object right;

    public Flavor(Object left, Object right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Flavor)) {
            return false;
        }
        Flavor key = (Flavor) other;
        return Objects.equals(left, key.left) && Objects.equals(right, key.right);
    }

    @Override
    public int hashCode() {
        return (left == null ? 0 : left.hashCode()) * 31 + (right == null ? 0 : right.hashCode());
    }

    @Override
    public String toString() {
        return "JoinedKey(left=" + left + ", right=" + right + ")";
    }
}
