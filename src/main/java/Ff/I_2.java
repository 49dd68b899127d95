package Ff;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Compose unit and Kotlin collection helpers that the minified code calls through this merged
 * holder class. A text unit is a packed {@code long}: the unit type in bits 32 to 39
 * ({@link #SP} or {@link #EM}) and the float value's bits in the low 32 bits.
 */
public final class I_2 {
    /** Unit type of scale-independent pixels. */
    public static final long SP = 0x100000000L;
    /** Unit type of ems, relative to the font size. */
    public static final long EM = 0x200000000L;
    /** Mask of the unit type bits. */
    public static final long TYPE_MASK = 0xff00000000L;

    private I_2() {
    }

    /** {@code n.sp}: the whole number as a text size in sp. */
    public static long I(int value) {
        return U((float) value, SP);
    }

    /** {@code pack(type, value)}: a text unit of the given type and value. */
    public static long U(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    /**
     * {@code checkArithmetic}: a text unit without a type (unspecified) cannot be scaled, so it
     * throws.
     */
    public static void q(long textUnit) {
        if ((textUnit & TYPE_MASK) == 0) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }

    /** {@code mutableListOf(vararg)}: a new ArrayList holding the elements. */
    /**
     * The elements' strings joined with ", " (kotlin.collections.joinToString with its defaults);
     * a single element gives its own string.
     */
    public static String i0(Iterable<?> elements) {
        StringBuilder joined = new StringBuilder();
        boolean first = true;
        for (Object element : elements) {
            if (!first) {
                joined.append(", ");
            }
            joined.append(element);
            first = false;
        }
        return joined.toString();
    }

    public static <T> List<T> T(T[] elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    /** {@code modifier} scaled by {@code scale} in both directions (Compose's {@code Modifier.scale}). */
    public static androidx.compose.ui.Modifier b0(androidx.compose.ui.Modifier modifier, float scale) {
        return androidx.compose.ui.draw.ScaleKt.scale(modifier, scale);
    }
}
