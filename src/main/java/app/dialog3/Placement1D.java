/*
 * Immutable value pairing a float position with an int size; equals, hashCode and toString are all
 * built from both fields.
 */
package app.dialog3;

public final class Placement1D {
    public final float position;
    public final int size;

    public Placement1D(float f, int i) {
        this.position = f;
        this.size = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Placement1D)) {
            return false;
        }
        Placement1D placement1D = (Placement1D) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f, unlike ==, so equals
        // agrees with Float.hashCode below.
        if (Float.compare(this.position, placement1D.position) != 0) {
            return false;
        }
        return this.size == placement1D.size;
    }

    @Override
    public final int hashCode() {
        // The position hash is multiplied by 31 and the size hash is added; for example, position
        // 0f and size 3 give 0 * 31 + 3 = 3.
        return Integer.hashCode(this.size) + (Float.hashCode(this.position) * 31);
    }

    @Override
    public final String toString() {
        // For example, position 1.5 and size 4 give Placement1D(position=1.5, size=4).
        return "Placement1D(position=" + this.position + ", size=" + this.size + ")";
    }
}
