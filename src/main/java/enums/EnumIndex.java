package enums;

import app.enums.EnumOrdinals;

/** Ordinals of int-coded enums (value = ordinal + 1); see {@link EnumOrdinals}. */
public final class EnumIndex {
    private EnumIndex() {
    }

    /** The ordinal of the int-coded value; 0 (null) throws a NullPointerException. */
    public static int ordinalOf(int value) {
        return EnumOrdinals.ordinalOf(value);
    }
}
