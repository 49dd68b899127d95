package validation;

/**
 * Checks the answers of an offset mapping between original and transformed text: a mapped offset
 * must lie inside the other text, otherwise the mapping is broken and an exception names it.
 */
public final class OffsetValidation {
    private OffsetValidation() {
    }

    public static void checkOriginalToTransformed(int transformedOffset, int transformedLength, int originalOffset) {
        if (transformedOffset < 0 || transformedOffset > transformedLength) {
            throw new IllegalStateException("OffsetMapping.originalToTransformed returned invalid mapping: "
                    + originalOffset + " -> " + transformedOffset + " is not in range of transformed text [0, "
                    + transformedLength + ']');
        }
    }

    public static void checkTransformedToOriginal(int originalOffset, int originalLength, int transformedOffset) {
        if (originalOffset < 0 || originalOffset > originalLength) {
            throw new IllegalStateException("OffsetMapping.transformedToOriginal returned invalid mapping: "
                    + transformedOffset + " -> " + originalOffset + " is not in range of original text [0, "
                    + originalLength + ']');
        }
    }
}
