package app.chunk;

/**
 * Digit-string helper used when building encoded numbers digit by digit.
 */
public final class IntChunks {
    private IntChunks() {
    }

    /** Appends one digit character to the end of the buffer. */
    public static void appendDigit(char digit, StringBuffer buffer) {
        buffer.append(digit);
    }
}
